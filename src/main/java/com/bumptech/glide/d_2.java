package com.bumptech.glide;

import android.os.Bundle;
import android.util.Base64;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.ui.state.ProgressDialogFragment;
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** App statics the minifier merged into this package: progress dialog and the AES key of stored data. */
public final class d_2 {
    private static final String PROGRESS_TAG = "progress_dialog";

    /** One value sealed with AES/GCM: keySalt = data entry (the key's salt), iv, cipherText = URL-safe Base64 ciphertext. */
    public static final class Sealed {
        public final String keySalt;
        public final byte[] iv;
        public final String cipherText;

        Sealed(String keySalt, byte[] iv, String cipherText) { this.keySalt = keySalt; this.iv = iv; this.cipherText = cipherText; }
    }

    private d_2() {}

    public static void showProgressDialog(FragmentManager fragmentManager, CharSequence message) {
        if (fragmentManager.findFragmentByTag(PROGRESS_TAG) != null) return;
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putCharSequence("message", message);
        dialog.setArguments(args);
        dialog.show(fragmentManager, PROGRESS_TAG);
    }

    public static void dismissProgressDialog(FragmentManager fragmentManager) {
        try {
            fragmentManager.executePendingTransactions(); // a loader shown a moment ago is added now, so it is found below
        } catch (IllegalStateException busy) {
            // the manager is running its transactions at this moment
        }
        Fragment dialog = fragmentManager.findFragmentByTag(PROGRESS_TAG);
        if (dialog instanceof DialogFragment) ((DialogFragment) dialog).dismissAllowingStateLoss();
    }

    /** The AES key for a stored value: PBKDF2 over the app key, salted with the value's data entry. */
    public static byte[] aesKey(String appKey, String data) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(appKey.toCharArray(), data.getBytes(StandardCharsets.UTF_8), 10000, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    }

    /** Seals text for the encrypted preferences; the readers undo it with {@link #aesKey}. */
    public static Sealed seal(String text) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        random.nextBytes(salt);
        random.nextBytes(iv);
        String data = Base64.encodeToString(salt, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey(SecureAPIKeyUtil.getSecretKey(), data), "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return new Sealed(data, iv, Base64.encodeToString(sealed, Base64.URL_SAFE));
    }
}
