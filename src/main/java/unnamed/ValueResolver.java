/*
 * Session handler that, for any kind other than 0, passes its arguments with delegate and a new
 * SessionResultTask to SessionDispatch.dispatch and returns the result. Kind 0 never returns
 * normally. A null session first dispatches a ControllerResultTask with type byte 4 and then
 * throws, while a non-null session throws ClassCastException.
 */
package unnamed;

import androidx.media3.session.MediaSessionImpl;

public final class ValueResolver implements SessionHandler {
    public final byte kind;
    public final SessionHandler delegate;

    public ValueResolver(SessionHandler response, byte b) {
        this.kind = b;
        this.delegate = response;
    }

    @Override
    public final Object resolve(MediaSessionImpl session, MediaSessionImpl controller, int resultCode) {
        switch (this.kind) {
            case 0:
                if (session == null) {
                    SessionDispatch.dispatch(null, controller, resultCode, this.delegate, new ControllerResultTask(controller, resultCode, (byte) 4));
                    throw null;
                }
                throw new ClassCastException();
            default:
                return SessionDispatch.dispatch(session, controller, resultCode, this.delegate, new SessionResultTask(session, controller, resultCode));
        }
    }
}
