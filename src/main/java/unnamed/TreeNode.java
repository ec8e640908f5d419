/*
 * Extends the jaudiotagger ASF Chunk with child chunks grouped by GUID, and prints the chunk with
 * its children indented beneath it in position order.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import org.jaudiotagger.audio.asf.data.Chunk;
import org.jaudiotagger.audio.asf.data.GUID;

/**
 * 树节点
 */
public abstract class TreeNode extends Chunk {
    
    public static final HashSet excludedKeys;
    
    static {
        excludedKeys = new HashSet();
        excludedKeys.add(GUID.GUID_STREAM);
    }
    
    /**
     * Maps each GUID to a List of chunks; the lists are cast without a check, so every value must
     * be a List.
     */
    public final Hashtable childrenByKey = new Hashtable();
    
    public TreeNode(GUID key, long id, BigInteger fieldOffset) {
        super(key, id, fieldOffset);
    }
    
    @Override
    public String prettyPrint(String tab) {
        return this.dumpTree(tab, "");
    }
    
    public final Chunk firstChildOfType(GUID key, Class type) {
        List children = (List) this.childrenByKey.get(key);
        Chunk result = null;
        if (children != null) {
            int size = children.size();
            // Only the first chunk under the key is tested: if it is not an instance of type, the
            // result is null even when a later chunk would match.
            if (size != 0) {
                result = (Chunk) children.get(0);
                if (type.isAssignableFrom(result.getClass())) {
                    return result;
                }
                return null;
            }
        }
        return result;
    }

    public final String dumpTree(String indent, String extra) {
        StringBuilder sb = new StringBuilder(super.prettyPrint(indent));
        sb.append(extra);
        sb.append(indent);
        sb.append("  |");
        sb.append(org.jaudiotagger.audio.asf.util.Utils.LINE_SEPARATOR);
        ArrayList list = new ArrayList();
        // Children from every GUID group are merged into one list before sorting, so the output
        // ignores both the grouping and the hashtable order.
        Collection<List> lists = this.childrenByKey.values();
        Iterator it = lists.iterator();
        while (it.hasNext()) {
            list.addAll((List) it.next());
        }
        List sortedNodes = new ArrayList<Chunk>(list);
        Collections.sort(sortedNodes, new org.jaudiotagger.audio.asf.util.ChunkPositionComparator());
        Iterator it2 = sortedNodes.iterator();
        while (it2.hasNext()) {
            Chunk node = (Chunk) it2.next();
            // Each child prints with the parent indent plus "  |", and a bare "  |" line follows
            // it as a separator.
            sb.append(node.prettyPrint(indent.concat("  |")));
            sb.append(indent);
            sb.append("  |");
            sb.append(org.jaudiotagger.audio.asf.util.Utils.LINE_SEPARATOR);
        }
        return sb.toString();
    }
}
