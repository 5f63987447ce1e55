/*
 * Reads an asset text file into one string, and exposes the external storage root as an absolute
 * path.
 */
package com.orange.korean.dramas.files;

import android.os.Environment;

import com.orange.korean.dramas.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader{
    /**
     * This is computed once, when the class is first loaded.
     */
    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            ;
    public static String readAsset(String path){
        // The asset stream is closed when reading ends, on success or on error.
        StringBuffer buffer = new StringBuffer();
        try (InputStream inputStream = App.getInstance().getAssets().open(path)) {
            InputStreamReader r = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(r);
            String line = null;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and nothing is put back between lines, so lines "a"
                // and "b" come out as "ab".
                buffer.append(line);
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, so the caller gets no error signal.
            e.printStackTrace();
        }
        // After a failure this returns the text read so far, or an empty string if the asset could
        // not be opened.
        return buffer.toString();
    }
}
