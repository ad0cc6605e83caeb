/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.bz365.project.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
