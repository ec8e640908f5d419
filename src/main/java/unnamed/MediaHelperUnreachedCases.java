// Kept out of the build (record file, S3 rule 3, helper H5): lines moved verbatim from MediaHelper.java that nothing in the
// tree calls (grep -rw over src and stubs) and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

final class MediaHelperUnreachedCases {
// ---- MediaHelper.java lines 124-161 matchScore (moved verbatim) ----
    /**
     * Scores a candidate: 10 for title, 6 for artist and 3 for album, with a maximum of 19. A
     * field counts when the two values are equal or one is a prefix of the other. A null track
     * field or an empty request field never scores. For example, title "Hello World" against
     * "Hello" earns 10.
     */
    public static final int matchScore(TrackInfo track2, SearchRequest spec) {
        String title = track2.getTitle();
        String str = null;
        String trimmed = title != null ? StringsKt.trim(title).toString() : null;
        String artist = track2.getArtist();
        String trimmed2 = artist != null ? StringsKt.trim(artist).toString() : null;
        String album = track2.getAlbum();
        String trimmed3 = album != null ? StringsKt.trim(album).toString() : null;
        String trimmedTitle = StringsKt.trim(spec.title).toString();
        String artistValue = spec.artist;
        String trimmedArtist = artistValue != null ? StringsKt.trim(artistValue).toString() : null;
        if (trimmedArtist == null) {
            trimmedArtist = "";
        }
        String albumValue = spec.album;
        if (albumValue != null) {
            str = StringsKt.trim(albumValue).toString();
        }
        if (str == null) {
            str = "";
        }
        int score = 0;
        // Title check. The request title is trimmed but not null-checked.
        if (trimmed != null && trimmedTitle.length() > 0 && (trimmed.equals(trimmedTitle) || StringsKt.startsWith(trimmed, trimmedTitle, false) || StringsKt.startsWith(trimmedTitle, trimmed, false))) {
            score = 10;
        }
        if (trimmed2 != null && trimmedArtist.length() > 0 && (trimmed2.equals(trimmedArtist) || StringsKt.startsWith(trimmed2, trimmedArtist, false) || StringsKt.startsWith(trimmedArtist, trimmed2, false))) {
            score += 6;
        }
        // Album check. It adds 3 to whatever the title and artist checks produced.
        return (trimmed3 == null || str.length() <= 0 || (!trimmed3.equals(str) && !StringsKt.startsWith(trimmed3, str, false) && !StringsKt.startsWith(str, trimmed3, false))) ? score : score + 3;
    }

// ---- MediaHelper.java lines 163-165 createStateFlow (moved verbatim) ----
    public static final StateFlowWrapper createStateFlow(Function0 onClick) {
        return new StateFlowWrapper(new StateFlowAction(onClick, null), (byte) 5);
    }

// ---- MediaHelper.java lines 167-184 buildApkName (moved verbatim) ----
    /**
     * SHA-256 of "version|timestamp" as UTF-8, formatted by ByteFormatter. Equal inputs always
     * give the same name.
     */
    public static String buildApkName(String version, String timestamp) {
        try {
            StringBuilder sb = new StringBuilder(version);
            sb.append("|");
            sb.append(timestamp);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            return ArrayListKt.joinBytes(digest, "", new ByteFormatter((byte) 17), 30);
        } catch (Throwable undeclared) {
            // Checked exceptions such as NoSuchAlgorithmException escape without wrapping.
            throw rethrowUnchecked(undeclared);
        }
    }

// ---- MediaHelper.java lines 568-576 buildSearchQuery (moved verbatim) ----
    public static final String buildSearchQuery(SearchRequest spec) {
        String title = spec.title;
        String str = StringsKt.isBlank(title) ? null : title;
        String artist = spec.artist;
        String str2 = artist == null || StringsKt.isBlank(artist) ? null : artist;
        String album = spec.album;
        List searchPlaceholders = ArrayListKt.listOfArgs(new String[]{str, str2, album != null && !StringsKt.isBlank(album) ? album : null});
        return StringsKt.trim(CollectionsKt.joinToString(searchPlaceholders, " ", "", "", -1, "...", null)).toString();
    }

// ---- MediaHelper.java lines 793-815 initSkipForwardIcon (moved verbatim) ----
    public static final void initSkipForwardIcon() {
        // The icon is built on the first call and cached in the static field.
        if (MediaHelper.playerSkipForwardIcon != null) {
            return;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("player-skip-forward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long transparent = Color2.Transparent;
        FillColor fill = new FillColor(transparent);
        FillColor stroke = new FillColor(JsonUtils2.opaque(4278190080L));
        int fillType = Defaults3.ZERO;
        ArrayList list3 = new ArrayList<>(32);
        list3.add(new PathNode.MoveTo(4.0f, 5.0f));
        list3.add(new PathNode.HorizontalTo(14.0f));
        HashCombiner.addCurve(12.0f, -7.0f, list3);
        list3.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, list3, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        FillColor fill2 = new FillColor(transparent);
        FillColor stroke2 = new FillColor(JsonUtils2.opaque(4278190080L));
        ArrayList list4 = new ArrayList<>(32);
        SaltedText.addCircle(20.0f, 5.0f, list4, 0.0f, 14.0f);
        ImageVectorBuilder.addPath(builder, list4, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);
        MediaHelper.playerSkipForwardIcon = builder.build();
    }

// ---- MediaHelper.java lines 826-855 initSquareCheckIcon (moved verbatim) ----
    public static final void initSquareCheckIcon() {
        if (squareCheckIcon != null) {
            return;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("square-check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long transparent = Color2.Transparent;
        FillColor fill = new FillColor(transparent);
        FillColor stroke = new FillColor(JsonUtils2.opaque(4278190080L));
        int fillType = Defaults3.ZERO;
        CueTimeline path = new CueTimeline((byte) 1);
        path.moveTo(3.0f, 3.0f);
        path.relativeLineTo(0.0f, 2.0f);
        path.arcTo(2.0f, 2.0f, 2.0f, -2.0f, true);
        path.horizontalLineTo(14.0f);
        path.arcTo(2.0f, 2.0f, 2.0f, 2.0f, true);
        path.verticalLineTo(14.0f);
        path.arcTo(2.0f, 2.0f, -2.0f, 2.0f, true);
        path.horizontalLineTo(-14.0f);
        path.arcTo(2.0f, 2.0f, -2.0f, -2.0f, true);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.segments, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        FillColor fill2 = new FillColor(transparent);
        FillColor stroke2 = new FillColor(JsonUtils2.opaque(4278190080L));
        ArrayList chunkType = new ArrayList<>(32);
        chunkType.add(new PathNode.MoveTo(9.0f, 12.0f));
        chunkType.add(new PathNode.RelativeLineTo(2.0f, 2.0f));
        HashCombiner.addCurve(4.0f, -4.0f, chunkType);
        ImageVectorBuilder.addPath(imageVectorBuilder, chunkType, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);
        squareCheckIcon = imageVectorBuilder.build();
    }

// ---- MediaHelper.java lines 966-1002 matchesTrack (moved verbatim) ----
    /**
     * The normalised titles must be non-empty and equal. Durations are compared only when both are
     * positive, and a gap of more than 10 s rejects the track. Artist sets must be equal only when
     * the request artist is non-blank.
     */
    public static final boolean matchesTrack(TrackInfo track2, SearchRequest spec) {
        String title = track2.getTitle();
        String emptyText = "";
        String normalized = normalizeText(title == null ? "" : title);
        if (normalized.length() != 0 && normalized.equals(normalizeText(spec.title))) {
            Double expectedRef = spec.duration;
            String artist = null;
            if (expectedRef == null || !(expectedRef.doubleValue() > 0.0)) {
                expectedRef = null;
            }
            Double actual = track2.getDuration();
            if (actual == null || !(actual.doubleValue() > 0.0)) {
                actual = null;
            }
            if (expectedRef == null || actual == null || !(Math.abs(expectedRef.doubleValue() - actual.doubleValue()) > 10.0)) {
                String invertArtist = spec.artist;
                if (invertArtist != null) {
                    if (!StringsKt.isBlank(invertArtist)) {
                        artist = invertArtist;
                    }
                    if (artist != null) {
                        String trackArtist = track2.getArtist();
                        // The comparison is set equality after splitting, so order and duplicates
                        // do not matter. For example, "B & A" matches "a/b".
                        return splitArtists(trackArtist != null ? trackArtist : emptyText).equals(splitArtists(artist));
                    }
                }
                return true;
            }
        }
        return false;
    }

// ---- MediaHelper.java lines 1004-1042 splitArtists (moved verbatim) ----
    /**
     * Splits on runs of ASCII or full-width separators, normalises each part and drops parts that
     * end up empty. For example, "A / B&c" gives {"a", "b", "c"}, and a string with no separators
     * gives a single part.
     */
    public static final Set splitArtists(String str) {
        Pattern pattern = Pattern.compile("[/、,，&;；]+");
        int i = 0;
        StringsKt.resetIndex(0);
        Matcher matcher = pattern.matcher(str);
        Iterable parts;
        if (!matcher.find()) {
            parts = ListUtils.listOf(str.toString());
        }
        else {
            ArrayList found = new ArrayList<>(10);
            int start2 = 0;
            do {
                found.add(str.subSequence(start2, matcher.start()).toString());
                start2 = matcher.end();
            } while (matcher.find());
            found.add(str.subSequence(start2, str.length()).toString());
            parts = found;
        }
        ArrayList normalized = new ArrayList<>(CollectionsKt.withCapacity(parts, 10));
        for (String part : (Iterable<String>) parts) {
            normalized.add(normalizeText(part));
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = normalized.size();
        while (i < size) {
            Object element = normalized.get(i);
            i++;
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        return CollectionsKt.toSet(nonEmpty);
    }

// ---- MediaHelper.java lines 1065-1098 findBestMatch (moved verbatim) ----
    /**
     * Only tracks that pass matchesTrack compete. The strict < keeps the earliest candidate on a
     * tie. The result is null when the list is empty or nothing matches.
     */
    public static final TrackInfo findBestMatch(List domain, SearchRequest spec) {
        Object best = null;
        if (domain.isEmpty()) {
            return null;
        }
        ArrayList path = new ArrayList<>();
        Iterator iterator = domain.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (matchesTrack((TrackInfo) candidate, spec)) {
                path.add(candidate);
            }
        }
        Iterator matchIterator = path.iterator();
        if (matchIterator.hasNext()) {
            best = matchIterator.next();
            if (matchIterator.hasNext()) {
                int bestScore = matchScore((TrackInfo) best, spec);
                do {
                    Object nextEntry = matchIterator.next();
                    int score = matchScore((TrackInfo) nextEntry, spec);
                    if (bestScore < score) {
                        best = nextEntry;
                        bestScore = score;
                    }
                } while (matchIterator.hasNext());
            }
        }
        return (TrackInfo) best;
    }

// ---- MediaHelper.java lines 1100-1113 filterTopMatches (moved verbatim) ----
    public static final List filterTopMatches(ArrayList arrayList, SearchRequest request) {
        ArrayList copy = new ArrayList<>();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object element = arrayList.get(i);
            i++;
            if (matchesTrack((TrackInfo) element, request)) {
                copy.add(element);
            }
        }
        // Returns at most three matches, in the order given by SortComparator.
        return CollectionsKt.take(CollectionsKt.sortedWith(copy, new SortComparator(request, (byte) 10)), 3);
    }

// ---- MediaHelper.java lines 1115-1161 getMetadataValue (moved verbatim) ----
    /**
     * Extras are used only when their source equals str. A JSON parse failure or a non-object root
     * yields null. Keys are tried in order, and the first scalar that is non-blank and not the
     * literal "null" wins.
     */
    public static final String getMetadataValue(SearchRequest spec, String str, String... call2) {
        SourceExtras extras = spec.extras;
        String result = null;
        if (extras != null) {
            if (!Objects2.areEqual(extras.source, str)) {
                extras = null;
            }
            if (extras != null) {
                Object parsed;
                try {
                    JsonElement node = Json.Default.parseToJsonElement(extras.json);
                    if (node instanceof JsonObject) {
                        parsed = (JsonObject) node;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                JsonObject map = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                if (map != null) {
                    for (String key : call2) {
                        Object value = map.get(key);
                        JsonPrimitive scalar;
                        if (value instanceof JsonPrimitive) {
                            scalar = (JsonPrimitive) value;
                        } else {
                            scalar = null;
                        }
                        String content;
                        if (scalar == null || (content = scalar.getContent()) == null || StringsKt.isBlank(content) || content.equals("null")) {
                            content = null;
                        }
                        if (content != null) {
                            return content;
                        }
                    }
                }
            }
        }
        return result;
    }
}
