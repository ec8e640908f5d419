package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import android.os.StatFs;

import androidx.work.Worker;

import com.alvetra.player.core.model.download.DownloadTrack$$serializer;

import java.io.File;

import kotlinx.serialization.internal.ArrayListSerializer;
import coil3.disk.DiskCache;
import kotlin.Unit;
import okio.FileSystem;
import okio.Path;

public final class TaskProvider implements Function0 {
   public final byte kind;

   /**
    * The worker argument is ignored. Kind 6 reaches the default branch, so invoke() always throws
    * for this instance.
    */
   public TaskProvider(Worker worker) {
      this.kind = 6;
   }

   public TaskProvider(byte id) {
      this.kind = id;
   }

   @Override
   public final Object invoke() {
      // Each kind yields its own value. Any kind outside 0 to 5 throws.
      switch (this.kind) {
         case 0:
            return true;
         case 1:
            return new ArrayListSerializer(DownloadTrack$$serializer.INSTANCE);
         case 2:
            // reading the table makes sure its class is initialised
            int[] table = IntTables.values;
            return System.currentTimeMillis();
         case 3:
            FileSystem root = FileSystem.SYSTEM;
            Path cacheDir = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
            // This 10 MiB (10485760 bytes) fallback stays in place if anything below throws.
            long cacheSize = 10485760L;

            // 2% of the volume, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be read
            try {
               File cacheDirFile = cacheDir.toFile();
               // The result of mkdir is not checked. Any exception from here on keeps the fallback
               // size.
               cacheDirFile.mkdir();
               StatFs cacheDirStatFs = new StatFs(cacheDirFile.getAbsolutePath());
               long blockCount = cacheDirStatFs.getBlockCountLong();
               // For example, 4096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes, and
               // 2% of that is 81,920,000 bytes, which lies within the bounds.
               cacheSize = RangesKt.coerceIn((long)(0.02 * (cacheDirStatFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
            } catch (Exception e) {
            }

            return new DiskCache.Builder().directory(cacheDir).fileSystem(root).maxSizeBytes(cacheSize).build();
         case 4:
            return Unit.INSTANCE;
         case 5:
            return System.currentTimeMillis();
         default:
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
      }
   }
}
