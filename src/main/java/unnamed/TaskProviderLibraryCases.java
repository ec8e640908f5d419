package unnamed;

/**
 * KEPT OUT OF THE BUILD (record): TaskProvider case 3, moved verbatim. It is coil3's singleton disk cache
 * lazy (javap -p -c, coil-core-android 3.3.0: `coil3.disk.UtilsKt.instance_delegate$lambda$0` builds
 * `DiskCache.Builder().directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")).build()`, and
 * `DiskCache$Builder.build()` sizes it at 2% of the volume (StatFs) kept between 10485760 and 262144000 bytes; here
 * R8 inlined that size into the lambda and passes it as maxSizeBytes). Nothing in the tree creates kind 3. This file
 * is a record and does not compile on its own.
 */
final class TaskProviderLibraryCases {
   Object invoke() {
      switch (this.kind) {
   // ---- case 3 (lines as TaskProvider.java had them)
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
         default:
            throw new IllegalStateException();
      }
   }
}
