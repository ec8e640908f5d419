package unnamed;

public final class ResultHandler implements Function1 {
    public final byte value;
    public final ResultProcessor processor;
    public final DbConnection connection;

    public ResultHandler(ResultProcessor processor, DbConnection connection, byte value) {
        this.value = value;
        this.processor = processor;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object param) {
       // The argument must be a KeyedListMap, or this throws ClassCastException.
       KeyedListMap keyedListMap = (KeyedListMap)param;
       // Mode 0 fills the first relation and any other mode the second. Both return Unit.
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
