package unnamed;

/**
 * 逐个处理字符序列中匹配区间的回调，处理完后通过 {@link #d()} 取得结果。
 */
public interface nj1 {

    /**
     * 获取处理结果。
     */
    Object d();

    /**
     * 处理字符序列中从 {@code start} 到 {@code end} 的区间。
     */
    boolean f(CharSequence charSequence, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer match);
}
