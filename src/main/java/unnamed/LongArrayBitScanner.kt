/*
 * Walks the control words of sourceTable.table and hands each occupied slot's value to the
 * collector, setting mapper.position to that slot first.
 */
package unnamed

class LongArrayBitScanner(val sourceTable: IndexTable, val mapper: IndexMapper) {

    suspend fun scan(collector: vt5) {
        // 每个 long 含 8 个控制字节，最高位为 0 的字节对应已占用的槽位。
        val words = sourceTable.table.words

        // The final word is never read, and with fewer than two words nothing is scanned.
        val last = words.size - 2

        if (last < 0) return

        for (group in 0..last) {
            var control = words[group]
            // 整组都没有已占用槽位时跳过（掩码为 0x8080808080808080）。
            if ((control.inv() shl 7) and control and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val slotCount = if (group == last) 7 else 8
                var slot = 0
                while (slot < slotCount) {
                    if ((control and 0xFF) < 128) {
                        // Each word holds eight slots, so group 2, slot 3 gives index 19.
                        val index = (group shl 3) + slot
                        mapper.position = index
                        collector.b(sourceTable.table.values[index])
                    }
                    control = control shr 8
                    ++slot
                }
                // Ends the scan after the seven-slot last group.
                if (slotCount != 8) return
            }
        }
    }
}
