// Helper of the picker and camera stand-ins (no library class): finds the image files on the device,
// under external Pictures and DCIM and the app's files dirs, newest first.
package me.nereo.multi_image_selector;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class DeviceImages {
    private DeviceImages() {
    }

    public static List<File> find(Context context) {
        List<File> found = new ArrayList<>();
        File[] roots = {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getExternalFilesDir(null),
                context.getFilesDir()};
        for (File root : roots) {
            // Depth 4 lists the files in each root and up to four folder levels below it; a null
            // root, such as a missing external files dir, is skipped in collect.
            collect(root, 4, found);
        }
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return found;
    }

    private static void collect(File dir, int depth, List<File> out) {
        File[] files = dir == null || depth < 0 ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, depth - 1, out);
            } else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|bmp|gif)$") && !out.contains(f)) {
                out.add(f);
            }
        }
    }
}
