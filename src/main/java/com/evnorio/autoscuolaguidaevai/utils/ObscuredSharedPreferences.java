package com.evnorio.autoscuolaguidaevai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Preferences whose string values are stored obscured, so they are not readable as plain text in
 * the preferences file: each value is XORed with the bytes of the app's package name and
 * Base64-encoded. This only obscures; it is not encryption. Keys are stored as they are.
 */
public class ObscuredSharedPreferences {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final SharedPreferences delegate;
    private final byte[] secret;

    public ObscuredSharedPreferences(Context context, SharedPreferences delegate) {
        this.delegate = delegate;
        this.secret = context.getPackageName().getBytes(UTF8);
    }

    /**
     * A value missing, or stored in another form than this class writes, gives defValue.
     */
    public String getString(String key, String defValue) {
        String stored = delegate.getString(key, null);
        if (stored == null) {
            return defValue;
        }
        try {
            return new String(xor(Base64.decode(stored, Base64.NO_WRAP)), UTF8);
        } catch (IllegalArgumentException e) {
            return defValue;
        }
    }

    public Editor edit() {
        return new Editor(delegate.edit());
    }

    private byte[] xor(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ secret[i % secret.length]);
        }
        return out;
    }

    public class Editor {
        private final SharedPreferences.Editor editor;

        private Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, Base64.encodeToString(xor(value.getBytes(UTF8)), Base64.NO_WRAP));
            return this;
        }

        public Editor clear() {
            editor.clear();
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
