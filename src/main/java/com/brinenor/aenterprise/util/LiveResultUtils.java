/*
 * Stores liveness frames from the SDK as serialized files in a fixed folder on external storage
 * and reads them back. writeResultToFile first empties the folder with deleteDir, then writes one
 * liveData_NN.txt per frame in list order. getResultArrayList later opens the same names by index
 * and deserializes them into a new list. The folder path is the only state the methods share, so
 * each write replaces what an earlier write left behind.
 */
package com.brinenor.aenterprise.util;

import android.os.Environment;

import com.linkface.sdk.bean.LivenessFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveResultUtils {

    /**
     * Resolved once when the class loads; the writer and the reader build every file name under
     * this folder.
     */
    private static final String RESULT_PATH = Environment.getExternalStorageDirectory() + File.separator + "action_liveness_select";

    public static void writeResultToFile(ArrayList<LivenessFrame> livenessFrameArrayList) {
        // Clearing first keeps frames from a longer earlier run out of the next read: after
        // writing 3 frames over 5 old ones, liveData_03 and liveData_04 would otherwise remain. A
        // null list still clears the folder before size() throws.
        deleteDir(RESULT_PATH);
        File targetTxt = new File(RESULT_PATH);
        if (!targetTxt.exists()) {
            targetTxt.mkdirs();
        }
        for (int i = 0; i < livenessFrameArrayList.size(); i++) {
            ObjectOutputStream oos = null;
            try {
                // The index is padded to two digits, so frame 7 becomes liveData_07.txt and frame
                // 120 becomes liveData_120.txt.
                File file = new File(RESULT_PATH + File.separator + "liveData_" + String.format("%02d", i) + ".txt");
                oos = new ObjectOutputStream(
                        new FileOutputStream(file));
                oos.writeObject(livenessFrameArrayList.get(i));
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write wipes the folder and stops, so a reader does not see a partial
                // set from this call.
                deleteDir(RESULT_PATH);
                return;
            } finally {
                if(oos!=null){
                    try {
                        oos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static ArrayList<LivenessFrame> getResultArrayList() {
        File targetTxt = new File(RESULT_PATH);
        // Returns null only when the path is missing; a path that exists but is not a directory
        // yields an empty list.
        if (!targetTxt.exists()) {
            return null;
        }
        ArrayList<LivenessFrame> list = new ArrayList<>();
        if (targetTxt.isDirectory()) {
            File[] files = targetTxt.listFiles();
            List<File> fileList = Arrays.asList(files);
            Collections.sort((List) fileList, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return f1.getName().compareTo(f2.getName());
                }
            });

            for (int i = 0; i < files.length; i++) {
                ObjectInputStream ois = null;
                try {
                    // Names are rebuilt from the loop index with the writer's pattern, so the
                    // number of entries in the folder decides how many indices are tried.
                    File file = new File(RESULT_PATH + File.separator + "liveData_" + String.format("%02d", i) + ".txt");
                    ois = new ObjectInputStream(
                            new FileInputStream(file)) {
                        // The folder is shared storage: only the liveness SDK's beans that
                        // writeResultToFile stores, and arrays of plain values in them, are read back.
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                            if (!desc.getName().startsWith(LivenessFrame.class.getPackage().getName() + ".") && !desc.getName().matches("\\[+[BCDFIJSZ]")) {
                                throw new InvalidClassException(desc.getName(), "not a liveness frame");
                            }
                            return super.resolveClass(desc);
                        }
                    };
                    list.add((LivenessFrame) ois.readObject());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }finally {
                    if(ois!=null){
                        try {
                            ois.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return list;
    }

    public static void deleteDir(String delFilePath) {
        // Deletes only the direct entries of the folder and keeps the folder itself; a missing
        // path does nothing.
        File delFile = new File(delFilePath);
        if (!delFile.exists()) {
        } else {
            String[] filelist = delFile.list();
            if (filelist != null) {
                for (String file : filelist)
                    new File(delFilePath, file).delete();
            }
        }
    }
}
