/*
 * Holds the string keys naming each installation type, plus a Type annotation with source
 * retention, so it is dropped after compilation and cannot be read at runtime.
 */
package com.galtalor.android.buzz.activity.installation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Install {

	public static final String ALL_IN_ONE = "install_type_aio";
	public static final String HOME_ALARM = "install_type_ha";
	public static final String OUTDOOR_CAMERA = "install_type_SOC";
	public static final String SECURITY_CAMERA = "install_type_sc";
	public static final String LINK_2PLUS = "install_type_link2plus";

	@Retention(RetentionPolicy.SOURCE)
	public @interface Type {}
}
