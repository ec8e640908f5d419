// Kept out of the build: app cases of ComposeLambdaHost still to go back, moved verbatim (cases 2, 4, 7, 6, the LX
// script card, and 10, the sources scan status card, are back).
// Nothing in the first commit creates them (its one creator, HomeScreenContent, makes kind 5). Left, with what each
// lacks: 1 (ScanItem, al 25, PaddingValuesImpl's private constructor).
// 8 (the field-wise review: ScrapeReviewState = ReviewSelection, ScrapeField = ReviewField, ScrapeCandidate =
// MetadataCandidate, MatchSummary = ScoreResult, dk6.a = SongMatcher.scoreCandidate; jm5 0/1, m82 27/28, tk2.Z/w/v
// written) is back. 9 (the scrape diagnostics panel) is back: ScrapeQuery, SourceSelection, DiagnosticRequest, DiagnosticState,
// ScrapeDiagnostics (the run), bn5 4, wn5.i0/h0 written; ScrapeReviewViewModel.diagnostics added.
// Lines are exactly as ComposeLambdaHost.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class ComposeLambdaHostUnreachedCases {
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- case 1 (ComposeLambdaHost.java lines 112-148, moved verbatim)
            case 1:
                {
                    ScanItem scanCandidate = (ScanItem) firstCapture;
                    Function1 onSelect = (Function1) secondCapture;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) thirdCapture;
                    ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) fourthCapture;
                    PaddingValues innerPadding = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    innerPadding.getClass();
                    // When the caller left bits 1 to 2 at zero, they are filled here: 4 if
                    // composer.f reports a change to innerPadding, 2 if not.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    // Under the 0x13 mask, flags 18 (0x12) make the second argument false. Flags
                    // 20 (0x14) mask to 16, which makes it true. When U returns false, X() runs
                    // instead of the body.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        Modifier listModifier = sl3.V(ry5.c, innerPadding);
                        PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F);
                        // The list content reads all three captures, so a change to any of them,
                        // including the palette, rebuilds it.
                        boolean contentChanged = composer.changedInstance(scanCandidate) | composer.changed(onSelect) | composer.changed(palette);
                        Object content = composer.rememberedValue();
                        if (contentChanged || content == emptyValue) {
                            content = new al(scanCandidate, onSelect, palette, (byte) 25);
                            composer.updateRememberedValue(content);
                        }
                        w26.Y(listModifier, null, contentPadding, false, null, null, null, false, null, (Function1) content,
                                composer, 384, 506);
                        trailingContent.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

    // ---- case 6 (ComposeLambdaHost.java lines 280-468, moved verbatim)

    // ---- cases 8, 9, 10 (ComposeLambdaHost.java lines 538-543, moved verbatim)

        }
        return null;
    }
}
