package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button texts of the AI service form (ServiceConfigContent): tag 0 = the primary (connection test) button,
 * "测试中…" while the test runs (testing state true), else "测试连接".
 */
public final class ButtonLabel implements Function3 {
    public final MutableState testingState;
    public final byte tag;

    public ButtonLabel(MutableState testingState, byte tag) {
        this.testingState = testingState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        switch (this.tag) {
            case 0:
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean testing = Boolean.TRUE.equals(this.testingState.getValue());
                    AiFormParts.buttonText(testing ? "测试中…" : "测试连接", true, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ButtonLabel tag " + this.tag);
        }
    }
}
