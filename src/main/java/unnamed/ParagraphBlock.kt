package unnamed

/** Kinds of text block built from plain text (ResolveUtil.flushWordsAsParagraph adds paragraphs). */
enum class ParagraphKind { PARAGRAPH }

/** One block of text: its kind and its text. */
data class ParagraphBlock(@JvmField val kind: ParagraphKind, @JvmField val text: String)
