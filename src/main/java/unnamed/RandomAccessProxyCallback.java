/*
 * Serves reads, writes, size queries and fsync for an Android proxy file descriptor from one
 * RandomAccessFile. Every file access runs under lock, so one thread's seek cannot be split from
 * its read or write by another thread. After onRelease closes the file, each later call fails with
 * EIO. Bad arguments fail with EINVAL, writes past the size limit fail with EFBIG, and I/O errors
 * are wrapped in EIO.
 */
package unnamed;

import android.os.ProxyFileDescriptorCallback;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.RandomAccessFile;

// Backs a proxy file descriptor with a random access file; writes may not grow it past size.
public final class RandomAccessProxyCallback extends ProxyFileDescriptorCallback {
  public final RandomAccessFile file;
  public final long size;
  /**
   * Guards closed and the file position shared by seek and the read or write that follows it.
   */
  public final Object lock = new Object();
  public boolean closed;

  public RandomAccessProxyCallback(RandomAccessFile file, long size) {
    this.file = file;
    this.size = size;
  }

  public final void closeFile() {
    synchronized (this.lock) {
      // Closes only once, so a repeated release does nothing.
      if (!this.closed) {
        this.closed = true;
        RandomAccessFile input = this.file;

        // A failing close is ignored; closed is already true, so later calls still fail with EIO.
        try {
           input.close();
        } catch (Throwable ignored) {}
      }
    }
  }

  /**
   * Callers hold lock when calling this, so closed cannot change between this check and the file
   * access.
   */
  public final void checkNotClosed(String operation) throws ErrnoException {
    if (this.closed) {
      throw new ErrnoException(operation, OsConstants.EIO);
    }
  }

  public final int readAt(long offset, byte[] output, int outputOffset, int size) throws ErrnoException {
    synchronized (this.lock) {
      this.checkNotClosed("onRead");
      // Checking outputOffset <= output.length - size avoids overflow that adding the two could
      // cause; with length 10 and outputOffset 4, size 6 passes and size 7 is rejected.
      if (offset >= 0L && outputOffset >= 0 && size >= 0 && outputOffset <= output.length - size) {
        try {
          long fileLength = this.file.length();
          // Reading at or past the end returns 0, which signals end of file.
          if (offset >= fileLength) {
            return 0;
          } else {
            this.file.seek(offset);
            // Caps the read at the bytes left: length 100, offset 90, size 32 reads at most 10;
            // the int cast is safe because the minimum is no larger than size.
            int bytesRead = this.file.read(output, outputOffset, (int)Math.min(size, fileLength - offset));
            // A -1 from read is reported as 0 bytes.
            return bytesRead < 0 ? 0 : bytesRead;
          }
        } catch (Exception exception) {
          throw new ErrnoException("onRead", OsConstants.EIO, exception);
        }
      } else {
        throw new ErrnoException("onRead", OsConstants.EINVAL);
      }
    }
  }

  public final long getLength() throws ErrnoException {
    synchronized (this.lock) {
      this.checkNotClosed("onGetSize");

      try {
         return this.file.length();
      } catch (Exception exception) {
         throw new ErrnoException("onGetSize", OsConstants.EIO, exception);
      }
    }
  }

  @Override
  public void onFsync() throws ErrnoException {
    synchronized (this.lock) {
      this.checkNotClosed("onFsync");

      try {
         this.file.getFD().sync();
      } catch (Exception exception) {
         throw new ErrnoException("onFsync", OsConstants.EIO, exception);
      }
    }
  }

  @Override
  public long onGetSize() throws ErrnoException {
    return this.getLength();
  }

  @Override
  public int onRead(long offset, int size, byte[] buffer) throws ErrnoException {
    buffer.getClass();
    // The proxy buffer is always filled from index 0.
    return this.readAt(offset, buffer, 0, size);
  }

  @Override
  public void onRelease() {
    this.closeFile();
  }

  @Override
  public int onWrite(long offset, int size, byte[] data) throws ErrnoException {
    data.getClass();
    synchronized (this.lock) {
      this.checkNotClosed("onWrite");
      if (offset >= 0L && size >= 0 && size <= data.length) {
        long targetSize = this.size;
        // The limit is the size field, not the file's current length, so writes may grow the file
        // up to it; with size 100, offset 90 and 10 bytes pass, while 11 bytes give EFBIG.
        // Subtracting avoids overflow in offset + size.
        if (offset <= targetSize && (long)size <= targetSize - offset) {
          try {
             this.file.seek(offset);
             this.file.write(data, 0, size);
          } catch (Exception exception) {
             throw new ErrnoException("onWrite", OsConstants.EIO, exception);
          }
        } else {
          throw new ErrnoException("onWrite", OsConstants.EFBIG);
        }
      } else {
        throw new ErrnoException("onWrite", OsConstants.EINVAL);
      }
    }

    // Reports the full size, since RandomAccessFile.write either writes every byte or throws.
    return size;
  }
}
