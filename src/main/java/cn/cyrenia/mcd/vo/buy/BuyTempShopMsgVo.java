package cn.cyrenia.mcd.vo.buy;

/**
 * Purchase details kept for a while in HQCHApplication.tempMsgVos.
 */
public class BuyTempShopMsgVo {
}
