/*
 * Implements TypeSource by holding the set of types passed in at construction.
 */
package unnamed;

import java.util.Set;

public final class TypeSetHolder implements TypeSource {
    public final Set types;

    public TypeSetHolder(Set types) {
        this.types = types;
    }
}
