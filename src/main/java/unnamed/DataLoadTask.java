/*
 * Media3 Loader task that reads everything a DataSource returns for one DataSpec into a growing
 * byte array, counting bytes through a StatsDataSource. After load returns, data holds the bytes
 * and the source's getBytesRead tells how many of them are valid.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

public final class DataLoadTask implements Loader.Loadable {

    /**
     * Fresh id from LoadEventInfo, taken once when the task is built.
     */
    public final long taskId;
    
    public final DataSpec dataSpec;
    public final StatsDataSource dataSource;
    /**
     * Starts at 1024 bytes and doubles when full, for example from 1024 to 2048 after the first
     * 1024 bytes, so its length is usually larger than the number of bytes read.
     */
    public byte[] data;

    public DataLoadTask(DataSpec dataSpec, DataSource dataSource) {
        taskId = LoadEventInfo.getNewId();
        this.dataSpec = dataSpec;
        this.dataSource = new StatsDataSource(dataSource);
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        StatsDataSource dataSource = this.dataSource;
        // Resetting the counter makes each load write from offset 0, reusing any buffer left from
        // an earlier load.
        dataSource.resetBytesRead();
        try {
            dataSource.open(dataSpec);
            // Read until the end of input (-1), doubling the buffer whenever it is full.
            for (int result = 0; result != -1;) {
                int index = (int) dataSource.getBytesRead();
                byte[] data = this.data;
                if (data == null)
                    data = this.data = new byte[1024];
                else {
                    int length = data.length;
                    // Growing only when the buffer is exactly full keeps the requested read length
                    // above zero.
                    if (index == length)
                        data = this.data = Arrays.copyOf(data, length * 2);
                }
                result = dataSource.read(data, index, data.length - index);
            }
        } finally {
            try {
                // Runs after success and after failure, including a failed open.
                dataSource.close();
            } catch (IOException e) {
                // Failures while closing are ignored.
            }
        }
    }

}
