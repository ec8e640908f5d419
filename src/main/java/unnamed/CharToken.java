/*
 * An immutable token that holds its text, a one-character symbol, a small type code and an
 * optional position, which is -1 when the shorter constructor is used.
 */
package unnamed;

public final class CharToken {
    public final String text;

    public final char symbol;

    public final byte type;

    /** -1 when no position was given */
    public final int position;

    public CharToken(int symbol, int type, String text) {
        this.text = text;
        // The int arguments are narrowed: the symbol to a 16-bit char and the type to a byte, so
        // larger values wrap.
        this.symbol = (char) symbol;
        this.type = (byte) type;
        position = -1;
    }

    public CharToken(int symbol, int type, int position, String text) {
        this.text = text;
        this.symbol = (char) symbol;
        this.type = (byte) type;
        this.position = position;
    }
}
