/*
 * A BaseBuffer whose size is passed straight to the base constructor.
 */
package unnamed;

public class FixedSizeBuffer extends BaseBuffer {
	public FixedSizeBuffer(int size) {
		super(size);
	}
}
