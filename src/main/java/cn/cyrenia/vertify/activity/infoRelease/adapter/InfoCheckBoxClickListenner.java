/*
 * The callback carries only the tapped position, so the implementer looks the option up itself.
 */
package cn.cyrenia.vertify.activity.infoRelease.adapter;

/**
 * Told by InfoSelectMutiAdapter which option's check mark was tapped.
 */
public interface InfoCheckBoxClickListenner {
    void onClick(int position);
}
