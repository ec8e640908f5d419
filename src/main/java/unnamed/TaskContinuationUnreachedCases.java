package unnamed;

import kotlin.jvm.functions.Function0;
import com.alvetra.player.navigation.MainViewModel;
import java.io.File;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * KEPT OUT (record, not in the build): cases of TaskContinuation that nothing in the tree creates and whose code needs
 * classes the tree lacks, moved verbatim by the lead's 05:30 rule (switch N = the N-th switch of the class). Id 7 (a
 * compose-foundation copy) is in TaskContinuationLibraryCases; ids 3, 6, 8, 9, 10 and the default (id 12) are back in TaskContinuation.
 */
final class TaskContinuationUnreachedCases {
    Object switch3(byte id, Object receiver, Object caller, Object continuation, Object unit, Object uncheckedResult) {
      switch (id){
         case 0: {
            bw2.K(uncheckedResult);
            UpdateManager update = (UpdateManager)this.receiver;
            Context context = update.context;
            MutableStateFlow state = update.state;
            // Without permission to install unknown apps, send the user to the settings screen first
            if (!context.getPackageManager().canRequestPackageInstalls()) {
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
               context.startActivity(
                  new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()))
                     .addFlags(268435456)
               );
               Object obj1;
               // Reads the current state, builds a copy with the new message, and retries from a
               // fresh read whenever state.j returns false.
               do {
                  obj1 = state.getValue();
               } while (!state.compareAndSet(obj1, UpdateState.copy((UpdateState)obj1, null, false, "允许安装后，请返回并再次点击安装", null, 0L, null, false, false, false, 0L, null, false, false, null, 16379)));
            } else {
               String authority = SaltedText.withSuffix(context.getPackageName(), ".updates");
               File apkFile = update.getApkFile();
               FileProvider config = FileProvider.b(context, authority, 0);
               String canonicalPath;
               try {
                  canonicalPath = apkFile.getCanonicalPath();
               } catch (IOException e) {
                  canonicalPath = null;
               }
               // An unresolvable path logs a warning and ends with null instead of launching the
               // installer.
               if (canonicalPath == null) {
                  Logger2.warn("Failed to resolve canonical path for ", apkFile);
                  return null;
               } else {
                  // Pick the most specific configured root that contains the file
                  Map.Entry mostSpecific = null;
                  Iterable iterable = config.roots.entrySet();
                  Iterator iterator = iterable.iterator();

                  while (iterator.hasNext()) {
                     Object entry = iterator.next();
                     File rootFile = (File)((Map.Entry)entry).getValue();
                     String rootPath = rootFile.getPath();
                     // Appending "/" to the root stops a root such as /data/files from matching
                     // /data/files2/x.apk. When several roots match, the longest root path wins.
                     if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(rootPath) + "/")
                        && (mostSpecific == null || rootPath.length() > ((File)mostSpecific.getValue()).getPath().length())) {
                        mostSpecific = (Map.Entry)entry;
                     }
                  }

                  if (mostSpecific == null) {
                     DispatchHolder.throwIllegalArgument(HashCombiner.combine("Failed to find configured root that contains ", canonicalPath));
                     return null;
                  } else {
                     File rootFile = (File)mostSpecific.getValue();
                     String rootPath = rootFile.getPath();
                     // Skips the separator when the root has no trailing slash. Example: root
                     // /data/files and file /data/files/updates/a.apk give updates/a.apk.
                     String path = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                     // The root name is fully encoded, while the path keeps "/" unescaped so its
                     // directory levels stay separate.
                     String encodedPath = Uri.encode((String)mostSpecific.getKey()) + "/" + Uri.encode(path, "/");
                     Uri uri = new Uri.Builder().scheme("content").authority(config.authority).encodedPath(encodedPath).build();
                     context.startActivity(
                        new Intent("android.intent.action.VIEW")
                           .setDataAndType(uri, "application/vnd.android.package-archive")
                           .addFlags(268435457)
                     );
                     Object value;
                     do {
                        value = state.getValue();
                     } while (!state.compareAndSet(value, UpdateState.copy((UpdateState)value, null, false, "请在系统窗口确认安装，取消后可再次安装", null, 0L, null, false, false, false, 0L, null, false, false, null, 16379)));

                     return Unit.INSTANCE;
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
      return null;
    }
}
