// Kept out of the build (record file, S3 rule 3, helper H5): lines moved verbatim from AppUtilsKt.java that nothing in the
// tree calls or creates and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

final class AppUtilsKtUnreachedCases {
// ---- AppUtilsKt.java lines 771-794 rememberAppState (moved verbatim) ----
	public static final Function0 rememberAppState(Function1 onAction, Composer composer) {
		onAction.getClass();
		Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
		l4 contract = new l4((byte) 2);
		// The result callback is rebuilt when either the context or onAction changes. Otherwise
		// the remembered instance is reused.
		boolean changed = composer.changedInstance(context) | composer.changed(onAction);
		Object resultCallback = composer.rememberedValue();
		Object empty = nk0.a;
		if (changed || resultCallback == empty) {
			resultCallback = new ou2(context, onAction, (byte) 6);
			composer.updateRememberedValue(resultCallback);
		}

		ManagedActivityResultLauncher launcher = dn0.R(contract, (Function1) resultCallback, composer, 0);
		boolean launcherChanged = composer.changedInstance(launcher);
		Object launch = composer.rememberedValue();
		if (launcherChanged || launch == empty) {
			launch = new x33(launcher, (byte) 0);
			composer.updateRememberedValue(launch);
		}

		return (Function0) launch;
	}
}
