// Kept out of the build (H8, lead rule 05:30): app code moved verbatim from ViewModelActionFunction.java that
// nothing in the tree creates and that needs classes the tree lacks: case 8 (a tab-separated "L" line record
// parser: LineRecordParser / LineRecord / LineRecordType are not in the tree) with the local it returns, and
// cases 9-11 (three merged receivers R8 left as "LrcApiSource" reading a `pending` flow through hl4.n; the tree's
// LrcApiSource has no such member). Creators of ViewModelActionFunction: SearchScreenContent 3/4/5,
// ViewModelFactory2 kind 4 -> 20.
        LineRecord record = null;
            case 8:
                String line = (String) arg;
                line.getClass();
                ((LineRecordParser) receiver).getClass();
                // Only lines starting with "L" followed by a tab are records. Every other line
                // yields null.
                if (h96.h0(line, "L\t", false)) {
                    List parts = StringsKt.L0(line, new char[]{9}, 5, 2);
                    // Part 1 must parse as a long and part 2 must name a LineRecordType, while
                    // parts 3 and 4 go through decodeField. Fewer than five parts yields null.
                    if (parts.size() >= 5) {
                        Long parsedLong = h96.l0((String) parts.get(1));
                        if (parsedLong != null) {
                            long longValue = parsedLong.longValue();
                            Object parsedType;
                            try {
                                // An unknown type name makes valueOf throw. That is caught and
                                // becomes a null type, so the line yields null instead of failing.
                                parsedType = LineRecordType.valueOf((String) parts.get(2));
                            } catch (Throwable e) {
                                parsedType = new Result.Failure(e);
                            }
                            LineRecordType recordType = (LineRecordType) (parsedType instanceof Result.Failure ? null : parsedType);
                            if (recordType != null) {
                                record = new LineRecord(longValue, recordType, LineRecordParser.decodeField((String) parts.get(3)), LineRecordParser.decodeField((String) parts.get(4)), false);
                            }
                        }
                    }
                }
                return record;
            case 9:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
            case 10:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
            case 11:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
