package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A script row's click (ContentLambda's default kind): tag 0 runs the row's state action, tag 1 its flow action, on the script. */
public final class ScriptActionHandler implements Function0 {
    public final byte tag;
    public final Function1 action;
    public final LxScriptItem script;

    public ScriptActionHandler(Function1 action, LxScriptItem script, byte tag) {
        this.tag = tag;
        this.action = action;
        this.script = script;
    }

    @Override
    public final Object invoke() {
        action.invoke(script);
        return Unit.INSTANCE;
    }
}
