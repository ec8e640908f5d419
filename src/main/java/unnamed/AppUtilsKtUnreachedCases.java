// Kept out of the build (record file, S3 rule 3, helper H5): lines moved verbatim from AppUtilsKt.java that nothing in the
// tree calls or creates and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

final class AppUtilsKtUnreachedCases {
// ---- AppUtilsKt.java lines 90-148 applyMetadataUpdate (moved verbatim) ----
	/**
	 * The lyrics step starts from resultState, so a track applied above is kept. An index with no
	 * item leaves that part of the state unchanged.
	 */
	public static final SelectionState applyMetadataUpdate(SelectionState selectedState, MetadataUpdate update) {
		SelectionState resultState = selectedState;
		Set originalSet = selectedState.changedFields;
		SongScanItem lyricLine = selectedState.current;
		update.getClass();
		Number newVal = update.trackSelection.value;
		if (newVal != null) {
			int trackIndex = newVal.intValue();
			MetadataCandidate trackMetadata = (MetadataCandidate) CollectionsKt.getOrNull(selectedState.trackResults.items, trackIndex);
			if (trackMetadata != null) {
				List trackFields = uf5.T(new String[]{trackMetadata.title, trackMetadata.artist, trackMetadata.album});
				// Only applies the track when at least one of its fields has text.
				boolean hasValue = false;
				for (Object field : trackFields) {
					String element = (String) field;
					if (element != null && !StringsKt.isBlank(element)) {
						hasValue = true;
						break;
					}
				}
				if (hasValue) {
					Set collectedMismatches = PlayerComposeUtils.collectMismatchedFields(lyricLine, trackMetadata, selectedState.settings);
					SetBuilder set = new SetBuilder();
					Iterable keysIterable = (Iterable) selectedState.customFields.keySet();
					ArrayList mappedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keysIterable, 10));
					for (MetadataField customField : (Iterable<MetadataField>) keysIterable) {
						mappedKeys.add(customField.key);
					}
					set.addAll(mappedKeys);
					if (selectedState.titleOverride != null) set.add("title");
					if (selectedState.artistOverride != null) set.add("artist");
					if (selectedState.albumOverride != null) set.add("album");
					SetBuilder customTags = bw2.h(set);
					resultState = SelectionState.copy$default(selectedState, null, null, null, trackIndex, null, null,
							fv5.S(fv5.S(fv5.R(originalSet, (Iterable) SetsKt.setOf(new String[]{"title", "artist", "album"})),
									(Iterable) fv5.R(collectedMismatches, customTags)), CollectionsKt.L0((Iterable) originalSet, customTags)),
							null, null, null, null, false, 261999);
				}
			}
		}
		Number newVal2 = update.lyricsSelection.value;
		if (newVal2 != null) {
			int lyricIndex = newVal2.intValue();
			EditLyricsCandidate lyricsCandidate = (EditLyricsCandidate) CollectionsKt.getOrNull(selectedState.lyricsResults.items, lyricIndex);
			if (lyricsCandidate != null) {
				String lyricText = lyricsCandidate.text;
				if (!StringsKt.isBlank(lyricText)) {
					return SelectionState.copy$default(resultState, null, null, null, 0, null, lyricIndex,
							fv5.S(fv5.Q(resultState.changedFields, "lyrics"), (Iterable) (!lyricText.equals(lyricLine.lyrics) ? bw2.I("lyrics") : EmptySet.INSTANCE)),
							null, null, null, null, false, 261951);
				}
			}
		}
		return resultState;
	}

// ---- AppUtilsKt.java lines 675-717 parseLyricsSource (moved verbatim) ----
	/**
	 * Parsers are tried in a fixed order and the first non-empty result wins. An exception from
	 * any parser except LyricParser ends the search and returns null. Null or blank input returns
	 * null.
	 */
	public static LyricsDocument parseLyricsSource(String lyricsSource) {
		if (lyricsSource != null && !StringsKt.isBlank(lyricsSource)) {
			try {
				LyricsDocument qrc = PointerOffsetKt.parse(lyricsSource);
				if (!qrc.lines.isEmpty()) {
					return qrc;
				}

				List parsedLines = LyricParser2.parseLyricLines(lyricsSource);
				if (!parsedLines.isEmpty()) {
					return new LyricsDocument(parsedLines, null, 10);
				}

				LyricsDocument eslrc = LineLyricParser.parse(lyricsSource);
				if (!eslrc.lines.isEmpty()) {
					return eslrc;
				}

				try {
					Regex json = LyricParser.lineTimePattern;
					LyricsDocument ttml = LyricParser.parseLyrics(lyricsSource, "", "");
					if (!ttml.lines.isEmpty()) {
						return ttml;
					}
				} catch (Exception e) {
				}

				Regex json = FallbackLyricParser.json;
				LyricsDocument itml = FallbackLyricParser.parse(lyricsSource, 6, null);
				if (!itml.lines.isEmpty()) {
					return itml;
				}
			} catch (Exception e) {
			}

		}
		return null;
	}

// ---- AppUtilsKt.java lines 771-794 rememberAppState (moved verbatim) ----
	public static final Function0 rememberAppState(Function1 onAction, Composer composer) {
		onAction.getClass();
		Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
		l4 contract = new l4((byte) 2);
		// The result callback is rebuilt when either the context or onAction changes. Otherwise
		// the remembered instance is reused.
		boolean changed = composer.changedInstance(context) | composer.changed(onAction);
		Object resultCallback = composer.rememberedValue();
		Object empty = nk0.a;
		if (changed || resultCallback == empty) {
			resultCallback = new ou2(context, onAction, (byte) 6);
			composer.updateRememberedValue(resultCallback);
		}

		ManagedActivityResultLauncher launcher = dn0.R(contract, (Function1) resultCallback, composer, 0);
		boolean launcherChanged = composer.changedInstance(launcher);
		Object launch = composer.rememberedValue();
		if (launcherChanged || launch == empty) {
			launch = new x33(launcher, (byte) 0);
			composer.updateRememberedValue(launch);
		}

		return (Function0) launch;
	}
}
