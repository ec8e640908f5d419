// Kept out of the build: functions moved verbatim from AppUtils.kt that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed

// ---- AppUtils.kt lines 96-102 (moved verbatim) ----
        @JvmStatic
        fun signedInfinity(value: Long): Long {
            // Zero counts as non-negative, so it maps to positive infinity.
            if (value < 0L) {
                return Duration.NEG_INFINITE
            }
            return Duration.INFINITE
        }

// ---- AppUtils.kt lines 104-107 (moved verbatim) ----
        @JvmStatic
        fun invalidateSemantics(node: SemanticsModifierNode) {
            CoreHelpers.requireLayoutNode(node).invalidateSemantics()
        }

// ---- AppUtils.kt lines 188-218 (moved verbatim) ----
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Nothing happens unless the database still sits in the default location.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                Logger.get().debug(WorkDatabasePathHelper.TAG, "Migrating WorkDatabase to the no-backup directory")
                val defaultDatabasePath = context.getDatabasePath("androidx.work.workdb")
                val noBackupFilesDir: File = context.noBackupFilesDir
                val noBackupDatabasePath = File(noBackupFilesDir, "androidx.work.workdb")
                // Each extra-file suffix is paired with the same suffix under the no-backup path,
                // so the side files move along with the database.
                val extraFiles = WorkDatabasePathHelper.DATABASE_EXTRA_FILES.associate { suffix ->
                    File(defaultDatabasePath.path + suffix) to File(noBackupDatabasePath.path + suffix)
                }
                // The main database file is added last, so it is renamed after its side files.
                val paths = extraFiles + (defaultDatabasePath to noBackupDatabasePath)
                for ((source, destination) in paths) {
                    // Missing files are skipped. An existing destination is overwritten, with a
                    // warning logged first.
                    if (source.exists()) {
                        if (destination.exists()) {
                            Logger.get().warning(WorkDatabasePathHelper.TAG, "Over-writing contents of $destination")
                        }
                        // renameTo reports failure through its return value rather than by
                        // throwing, so a failed move is only logged and the loop goes on.
                        val message = if (source.renameTo(destination)) "Migrated " + source + "to " + destination
                        else "Renaming $source to $destination failed"
                        Logger.get().debug(WorkDatabasePathHelper.TAG, message)
                    }
                }
            }
        }

// ---- AppUtils.kt lines 222-246 (moved verbatim) ----
        @JvmStatic
        fun saturatingOriginsDiff(origin1: Long, origin2: Long): Long {
            val result = origin1 - origin2
            val unit = DurationUnit.NANOSECONDS
            // Subtraction overflows only when the operands differ in sign and the result takes the
            // sign of origin2. This test catches exactly that case.
            if (((result xor origin1) and (result xor origin2).inv()) < 0L) {
                val millis = DurationUnit.MILLISECONDS
                // On overflow, the difference is split into whole milliseconds plus a nanosecond
                // remainder, and the two are added as Durations. For example, Long.MAX_VALUE minus
                // -1000000 gives 9223372036855 ms plus 775807 ns.
                if (unit < millis) {
                    val resultMs = origin1 / 1000000L - origin2 / 1000000L
                    val resultUnit = origin1 % 1000000L - origin2 % 1000000L
                    return Duration.plus(
                        LayoutHelpers.toDuration(resultMs, millis),
                        LayoutHelpers.toDuration(resultUnit, unit)
                    )
                }
                return Duration.unaryMinus(signedInfinity(result))
            }
            return LayoutHelpers.toDuration(result, unit)
        }

// ---- AppUtils.kt lines 258-261 (moved verbatim) ----
        @JvmStatic
        fun toSource(stream: InputStream): InputStreamSource {
            return InputStreamSource(stream, Timeout())
        }

// ---- AppUtils.kt lines 340-345 (moved verbatim) ----
        @JvmStatic
        fun collectFirstValue(json: JsonFormat, value: Any?, serializer: SerializationStrategy): JsonElement {
            lateinit var result: JsonElement
            // The encoder hands back the finished tree through the callback. If it never calls
            // back, reading result throws UninitializedPropertyAccessException.
            JsonTreeEncoder(json, { node: JsonElement -> result = node }, 1.toByte()).encodeSerializableValue(serializer, value)
            return result
        }

// ---- AppUtils.kt lines 1735-1745 (moved verbatim) ----
        @JvmStatic
        fun nodeBounds(node: ModifierNode, ownBounds: Boolean, clipBounds: Boolean): Rect {
            // A node that is not attached has no coordinates, so it reports an empty rectangle.
            if (!node.node.isAttached) {
                return Rect.Zero
            }
            // Without ownBounds, the box is measured in the root coordinates, and clipBounds
            // decides whether clipping applies. With ownBounds, the node's own bounds in root are
            // used.
            if (!ownBounds) {
                val coordinator = CoreHelpers.requireCoordinator(node, 8)
                return LayoutHelpers.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, clipBounds)
            }
            return CoreHelpers.requireCoordinator(node, 8).boundsInRoot()
        }

// ---- AppUtils.kt lines 1747-1750 (moved verbatim) ----
        @JvmStatic
        fun getColumnIndex(statement: SQLiteStatement, name: String): Int {
            // As the check in getColumnIndexOrThrow shows, a negative result means the column is
            // not there.
            return SQLiteStatementUtil.columnIndexOf(statement, name)
        }

// ---- AppUtils.kt lines 136-155 (moved verbatim) ----
        @JvmStatic
        fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
            val missingFields = ArrayList<String>()
            // The missing fields are the ones required by goldenMask but not set in seen. For
            // example, seen 0b101 and goldenMask 0b111 leave 0b010, which is element 1. Because
            // ushr shifts in zeros, all 32 bits are checked even when the sign bit is set.
            var missingBits = seen.inv() and goldenMask
            for (i in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.getElementName(i))
                }
                missingBits = missingBits ushr 1
            }
            val serialName = descriptor.serialName
            // Exactly one missing field gets a singular message. More fields get a list in the
            // plural.
            val message = if (missingFields.size == 1)
                "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName + "', but it was missing"
            else
                "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
            throw MissingFieldException(message, null, missingFields, serialName)
        }

// ---- AppUtils.kt lines 787-800 (moved verbatim) ----
        @JvmStatic
        fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int {
            val index = SQLiteStatementUtil.columnIndexOf(statement, name)
            if (index >= 0) {
                return index
            }
            // The error message lists every column in the statement, so a misspelled name can be
            // compared against them.
            val columnCount = statement.getColumnCount()
            val columnNames = ArrayList<String>(columnCount)
            for (i in 0 until columnCount) {
                columnNames.add(statement.getColumnName(i))
            }
            val available = columnNames.joinToString()
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$available]")
        }

// ---- AppUtils.kt lines 62-81 (moved verbatim) ----
// (members of AppUtils itself: media3 metadata-decoder base (SimpleMetadataDecoder-style decode(buffer) check); nothing
// extends AppUtils, so nothing can call them)
    open fun supports(input: InputKind): Boolean {
        return false
    }

    open fun decode(buffer: MetadataInputBuffer): Metadata {
        val data: ByteBuffer = buffer.data
        // Decoding needs a buffer backed by an array, starting at position 0 and offset 0, before
        // it is handed to the two-argument decode.
        Checks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decode(buffer, data)
    }

    open fun convert(input: InputKind): Any {
        throw IllegalStateException("")
    }

    abstract fun decode(buffer: MetadataInputBuffer, data: ByteBuffer): Metadata


// ---- AppUtils.kt lines 284-338 (moved verbatim; from AppUtilsUnreached: ktor-http's private io.ktor.http.parsing.regex.RegexParserGeneratorKt.toRegex(Grammar, Map, int, boolean), javap -p -c) ----
        @JvmStatic
        fun buildRegex(element: GrammarElement, groupOffset: Int, grouped: Boolean): RegexPart {
            if (element is LiteralElement) {
                val quoted = Pattern.quote(element.text)
                return RegexPart(0, 6, quoted)
            }
            if (element is DigitElement) {
                return RegexPart(0, 6, "\\d")
            }
            if (element is SequenceElement) {
                val builder = StringBuilder()
                // A grouped sequence takes the next group number for itself before numbering its
                // children.
                var groupIndex = if (grouped) groupOffset + 1 else groupOffset
                element.elements().forEachIndexed { index, child ->
                    val part = buildRegex(child as GrammarElement, groupIndex, true)
                    // Alternatives share this branch; "|" goes between children, never before the
                    // first.
                    if (index != 0 && element is AlternativeElement) {
                        builder.append("|")
                    }
                    builder.append(part.pattern as String)
                    // groupIndex moves past each child's groups, so siblings get consecutive
                    // numbers.
                    groupIndex += part.groupCount
                }
                val groups = groupIndex - groupOffset
                // The sequence's own group is not counted. For example, offset 2, grouped, with
                // children of 1 and 2 groups: the index runs 3 → 6, groups is 4 and groupCount is
                // 3.
                val groupCount = if (grouped) groups - 1 else groups
                val pattern = builder.toString()
                return RegexPart(groupCount, pattern, grouped)
            }
            if (element is OneOrMoreElement) {
                if (element is OneOrMoreElement) {
                    val part = buildRegex(element.element, groupOffset, true)
                    // The repeated element is compiled as a group, and "+" is appended after it.
                    val pattern = (part.pattern as String) + "+"
                    return RegexPart(part.groupCount, 4, pattern)
                }
                Failures.unsupportedElement("Unsupported simple grammar element: ", element)
            }
            if (element is CharRangeElement) {
                val pattern = "[" + element.from + "-" + element.to + "]"
                return RegexPart(0, 6, pattern)
            }
            // Any other element type is rejected.
            throw NoWhenBranchMatchedException()
        }
