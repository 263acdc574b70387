/*
 * The callbacks carry only an int position, so the implementer resolves it against its own list,
 * which has to be in the adapter's order.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

/**
 * The row actions of InfoReleaseListAdapter, each given the row's position; the screen that hosts
 * the list implements it.
 */
public interface MyReleaseInterface {
    void refreshCell(int position);

    void modifyCell(int position);

    void appealCell(int position);

    void deleteCell(int position);

    void actionCheck(int position);
}
