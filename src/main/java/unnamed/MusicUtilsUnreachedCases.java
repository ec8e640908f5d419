// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from MusicUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class MusicUtilsUnreachedCases {
// ---- MusicUtils.java lines 570-572 (moved verbatim) ----
    public static final LinearGradient createLinearGradient(h22 start, h22 end) {
        return new LinearGradient(uf5.T(new h22[]{start, end}));
    }

// ---- MusicUtils.java lines 574-576 (moved verbatim) ----
    public static final wt5 createGradientBrush(h22 start, h22 end) {
        return new wt5(uf5.T(new h22[]{start, end}));
    }

// ---- MusicUtils.java lines 791-795 (moved verbatim) ----
    public static m54 createSizedSlot(float size, Function2 content, int defaults) {
        l44 style = l44.d;
        style.getClass();
        return new m54(size, d54.None, style, content);
    }

// (AboutFeedbackSection moved back to MusicUtils.java by /work/tools/H9/restore_about.py: SettingsScreen creates SearchAndSyncContent mode 1 now)

}
