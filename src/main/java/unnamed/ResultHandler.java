/*
 * One-argument callback that casts its argument to an ArrayMap and passes it, with the stored
 * connection, to the ResultProcessor. Byte 0 calls populateRelation, any other byte calls
 * populateSecondRelation, and both return Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final byte value;
    public final ResultProcessor processor;
    public final SQLiteConnection connection;

    public ResultHandler(ResultProcessor processor, SQLiteConnection connection, byte value) {
        this.value = value;
        this.processor = processor;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object param) {
       // An argument that is not an ArrayMap fails here with ClassCastException.
       ArrayMap keyedListMap = (ArrayMap)param;
       switch(this.value) {
       case 0:
          this.processor.populateRelation(this.connection, keyedListMap);
          return Unit.INSTANCE;
       default:
          this.processor.populateSecondRelation(this.connection, keyedListMap);
          return Unit.INSTANCE;
       }
    }
}
