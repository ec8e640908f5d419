/*
 * Answers message-factory lookups by asking each MessageFactory in the factories array, in array
 * order, and handing the type to the first one that reports support.
 */
package unnamed;

public final class CompositeFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageMetadata findFactory(Class type) {
        MessageFactory[] arr = this.factories;
        for (MessageFactory messageFactory : arr) {
            if (messageFactory.isSupported(type)) {
                return messageFactory.findFactory(type);
            }
        }
        // Reached only when no delegate supports the type, which includes the case of an empty
        // array.
        ThrowUtil.throwUnsupported("No factory is available for message type: " + type.getName());
        return null;
    }

    @Override
    public final boolean isSupported(Class type) {
        MessageFactory[] arr = this.factories;
        for (MessageFactory messageFactory : arr) {
            if (messageFactory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
