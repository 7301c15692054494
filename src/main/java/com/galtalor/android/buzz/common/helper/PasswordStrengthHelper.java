package com.galtalor.android.buzz.common.helper;

import java.util.Locale;

public class PasswordStrengthHelper {

	public enum PasswordStrength {
		PASSWORD_STRENGTH_WEAK,
		PASSWORD_STRENGTH_OK,
		PASSWORD_STRENGTH_GOOD,
	}

	/**
	 * Passwords of 7 characters or fewer, and null, are always WEAK; longer ones are OK or GOOD.
	 * Example: "abcdefgh1!" scores 1 (single case) + 1 (digit) + 1 (symbol) = 3, so GOOD.
	 */
	public static PasswordStrength getPasswordStrength(String password) {

		PasswordStrength passwordStrength = PasswordStrength.PASSWORD_STRENGTH_WEAK;
		
		if (password != null && password.length() > 7) {

			int score = 0;

			// check for mixed case
			if (password.toLowerCase(Locale.getDefault()).equals(password)
					|| password.toUpperCase(Locale.getDefault()).equals(password)) {
				// A single-case password earns 1 point, a mixed-case one earns 2, so mixed case
				// plus one more criterion already reaches GOOD.
				score++;
			} else {
				score += 2;
			}

			// check for length
			if (password.length() > 12) {
				score++;
			}

			// check for digits, at least one but not only digits
			int count = 0;
			for (int i = 0, len = password.length(); i < len; i++) {
				char ch = password.charAt(i);
				if (Character.isDigit(ch)) {
					count++;
				}
			}
			
			// An all-digit password earns no digit point.
			if (count > 0 && count != password.length()) {
				score++;
			}

			count = 0;
			// check for characters that are neither letters nor digits

			for (int i = 0, len = password.length(); i < len; i++) {
				if (!Character.isLetterOrDigit(password.charAt(i))) {
					count++;
				}
			}

			if (count > 0)
				score++;

			// The score ranges from 1 to 5; 3 or more means GOOD.
			passwordStrength = score >= 3 ? PasswordStrength.PASSWORD_STRENGTH_GOOD : PasswordStrength.PASSWORD_STRENGTH_OK;
		}
		return passwordStrength;
	}
}
