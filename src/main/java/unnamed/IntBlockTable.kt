package unnamed

/**
 * Entries six ints wide kept in int blocks (IndexScanner walks them); an index counts ints across the blocks and
 * probe gives the int there, -1 for a free entry.
 */
class IntBlockTable(@JvmField val source: List<IntArray>) {
    fun probe(index: Int): Int {
        var start = 0
        for (block in source) {
            if (index < start + block.size) {
                return block[index - start]
            }
            start += block.size
        }
        return -1
    }
}
