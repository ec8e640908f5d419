package unnamed;

import top.yukonga.miuix.kmp.theme.Colors;

/**
 * The leading slot of DownloadSectionLambda's "下载我喜欢" row (kind 0, made with the row's colour scheme). Only its
 * construction is called: the row's TextComposable.settingItem call leaves that slot at its default (mask bit 5), so
 * no body of it is ever run.
 */
public final class DownloadButtonLambda {
    public final Colors sec;
    public final byte kind;

    public DownloadButtonLambda(Colors sec, byte kind) {
        this.sec = sec;
        this.kind = kind;
    }
}
