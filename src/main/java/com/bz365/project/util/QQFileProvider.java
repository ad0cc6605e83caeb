package com.bz365.project.util;

import androidx.core.content.FileProvider;

/**
 * 分享到QQ
 */
public class QQFileProvider extends FileProvider {
}
