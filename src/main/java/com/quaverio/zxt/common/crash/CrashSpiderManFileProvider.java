/*
 * Subclasses the support library FileProvider without adding or overriding any members.
 */
package com.quaverio.zxt.common.crash;

import android.support.v4.content.FileProvider;

public class CrashSpiderManFileProvider extends FileProvider {
}
