// Replacement for ML Kit translation: runs Debian's apertium for the language pair on a background thread.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Translator {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    /**
     * Unlike ML Kit, which translates with an on-device model, this stub runs the apertium command
     * for the ISO 639-2 pair that Locale derives ("en" and "es" give "eng-spa") and fails the task
     * when apertium exits non-zero.
     */
    public Task<String> translate(final String text) {
        return Tasks.call(EXECUTOR, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String pair = new Locale(options.sourceLanguage).getISO3Language()
                        + "-" + new Locale(options.targetLanguage).getISO3Language();
                final Process process = new ProcessBuilder("apertium", pair).start();
                // Stdin is written on its own thread so a full stdout pipe cannot block it.
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OutputStream in = process.getOutputStream();
                            try {
                                in.write(text.getBytes(StandardCharsets.UTF_8));
                            } finally {
                                in.close();
                            }
                        } catch (IOException ignored) {
                            // apertium stopped reading; its exit code and stderr report why.
                        }
                    }
                });
                String out = readAll(process.getInputStream());
                String err = readAll(process.getErrorStream());
                int code = process.waitFor();
                if (code != 0) {
                    String message = err.trim();
                    throw new IOException(message.isEmpty() ? "apertium " + pair + " exited with code " + code : message);
                }
                while (out.endsWith("\n") || out.endsWith("\r")) {
                    out = out.substring(0, out.length() - 1);
                }
                return out;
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
