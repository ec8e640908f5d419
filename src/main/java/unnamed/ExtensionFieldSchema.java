/*
 * Protobuf lite Schema for messages whose content here is held in the unknown-field set, with an
 * ExtensionSchema and a default instance given at construction. Equality, hashing and serialized
 * size depend only on each message's UnknownFieldSetLite. Merging delegates to
 * SchemaHelpers.mergeUnknownFields. The size is computed once per set, with each entry sized as a
 * message-set item, and is then kept in the set's memoizedSize. newInstance creates new messages
 * from the default instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.ExtensionSchema;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.Reader;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.UnknownFieldSchema;
import androidx.datastore.preferences.protobuf.UnknownFieldSetLite;

public final class ExtensionFieldSchema implements Schema {
    public ExtensionFieldSchema(UnknownFieldSchema unknownFieldSetSchema,
                                ExtensionSchema extensionSchema,
                                MessageLite defaultInstance) {
        this.protoType = unknownFieldSetSchema;
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        SchemaHelpers.mergeUnknownFields(this.protoType, obj, obj2);
    }

    @Override
    public final void makeImmutable(Object obj) {
        this.protoType.getClass();
        UnknownFieldSetLite unknownFields = ((LiteMessage) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.extensionSchema.getClass();
        Helpers.failCast(obj);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        Helpers.failCast(obj);
        throw null;
    }

    @Override
    public final boolean messagesEqual(LiteMessage message, LiteMessage other) {
        this.protoType.getClass();
        // Two messages are equal exactly when their unknown-field sets are equal. No other part of
        // the message is compared.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCodeOf(LiteMessage message) {
        this.protoType.getClass();
        // The hash comes from the same unknown-field set that messagesEqual compares, which keeps
        // equal messages at equal hashes.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void writeTo(Object obj, DataHolder output) {
        this.extensionSchema.getClass();
        Helpers.failCast(obj);
        throw null;
    }

    @Override
    public final int serializedSize(LiteMessage message) {
        this.protoType.getClass();
        UnknownFieldSetLite unknownFields = message.unknownFields;
        int memoized = unknownFields.memoizedSize;
        // -1 marks a size that has not been computed. Once the total is stored, later calls return
        // it unchanged, so the set must not change after its size is first read.
        if (memoized != -1) {
            return memoized;
        }
        int total = 0;
        for (int index = 0; index < unknownFields.count; index++) {
            // A protobuf tag keeps the wire type in its low three bits. Shifting right by 3 leaves
            // the field number, which is used here as the item's type id.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            ByteString bytes = (ByteString) unknownFields.objects[index];
            // Each item counts start and end group tags for field 1, a tag for field 2 plus a
            // varint type id, and the bytes as field 3. For example, type id 100 with 5 bytes
            // gives 2 + 1 + 1 + (1 + 1 + 5) = 11 bytes.
            int groupTags = CodedSizes.tagSize(1) * 2;
            int typeIdTag = CodedSizes.tagSize(2);
            int header = CodedSizes.varintSize(fieldNumber) + typeIdTag + groupTags;
            total += CodedSizes.bytesFieldSize(3, bytes) + header;
        }
        // The sum of all item sizes is cached on the set itself, so the cost of the loop is paid
        // once per set.
        unknownFields.memoizedSize = total;
        return total;
    }

    @Override
    public final void mergeFromInput(Object obj, Reader reader, Registry registry) {
        this.protoType.getClass();
        UnknownFieldSchema.unknownFieldsOf(obj);
        this.extensionSchema.getClass();
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final LiteMessage newInstance() {
        MessageLite message = this.defaultInstance;
        // A LiteMessage default instance supplies a new mutable message through
        // newMutableInstance.
        if (message instanceof LiteMessage) {
            return ((LiteMessage) message).newMutableInstance();
        }
        return ((MessageBuilder) ((LiteMessage) message).dynamicMethod(5)).buildPartial();
    }

    /**
     * Prototype from which newInstance creates messages.
     */
    public final MessageLite defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final UnknownFieldSchema protoType;
}
