/*
 * An empty FileProvider subclass that inherits all of FileProvider's behaviour unchanged.
 */
package com.bz365.bzshare.utils;

import androidx.core.content.FileProvider;

public class UmShareFileProvider extends FileProvider {
}
