package unnamed;

/*
 * KEPT OUT OF THE BUILD (record): lines 657-666 of TextLayoutComposable.java moved here verbatim. They are compose ui-text's
 * MultiParagraph.getLineBaseline(int) written out (private requireLineIndexInRange, internal paragraphInfoList,
 * findParagraphByLineIndex); TextLayoutComposable now calls the public MultiParagraph.getLineBaseline(int) in their place.
 */
final class TextLayoutComposableLibraryCases {
    void getLineBaseline() {
                                                paragraphs.l(lineIndex);
                                                ArrayList paragraphInfos = paragraphs.h;
                                                ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(xv2.B(lineIndex, paragraphInfos));
                                                AndroidParagraph paragraph = paragraphInfo.getParagraph();
                                                int localLine = lineIndex - paragraphInfo.getStartLineIndex();
                                                // partY places the separately measured part inside
                                                // its line. It uses the line's position within its
                                                // paragraph plus the paragraph's f, minus lineTop
                                                // and the part layout's d.
                                                float partY = paragraph.getLineBaseline(localLine) + 0.0F + paragraphInfo.getTop() - lineTop - partLayout.getFirstBaseline();
    }
}
