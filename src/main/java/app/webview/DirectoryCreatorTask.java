/*
 * Runnable that ensures its file's parent directory exists through DownloadTasks.ensureDirectory;
 * run does not read kind.
 */
package app.webview;

import java.io.File;

public final class DirectoryCreatorTask implements Runnable {
   public final int kind;
   public final File file;

   public DirectoryCreatorTask(File file, int kind) {
      this.kind = kind;
       this.file = file;
   }

   @Override
   public void run() {
      DownloadTasks.ensureDirectory(file.getParentFile());
   }

}
