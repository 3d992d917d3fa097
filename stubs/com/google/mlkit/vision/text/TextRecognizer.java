// Replacement for ML Kit text recognition: runs Debian's tesseract on the image file on a background thread.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognizer {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    TextRecognizer() {
    }

    /**
     * Unlike ML Kit's on-device recognizer, this stub runs tesseract on the image's temporary copy
     * and yields only plain text, failing the task on a non-zero exit.
     */
    public Task<Text> process(final InputImage image) {
        return Tasks.call(EXECUTOR, new Callable<Text>() {
            @Override
            public Text call() throws Exception {
                Process process = new ProcessBuilder("tesseract", image.getFile().getPath(), "stdout").start();
                process.getOutputStream().close();
                String out = readAll(process.getInputStream());
                String err = readAll(process.getErrorStream());
                int code = process.waitFor();
                if (code != 0) {
                    throw new IOException("tesseract exited with code " + code + ": " + err.trim());
                }
                return new Text(out);
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
