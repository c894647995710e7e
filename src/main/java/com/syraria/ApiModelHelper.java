/*
 * Gathers static factory methods that construct an ExifInterface from a file descriptor and two
 * java.nio.file exceptions from a string, next to several empty methods that do nothing.
 */
package com.syraria;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

/**
 * 封装需要较高 API 版本的类的创建
 */
public final class ApiModelHelper {

    public static void noOp() {
    }

    public static void noOp1() {
    }

    public static void noOp3() {
    }

    public static void noOp4() {
    }

    public static ExifInterface createExifInterface(FileDescriptor fd) throws IOException {
        // Any IOException from the ExifInterface constructor is passed on to the caller.
        return new ExifInterface(fd);
    }

    // API 26+
    public static FileSystemLoopException createFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static FileSystemException createFileSystemException(String message) {
        return new FileSystemException(message);
    }
}
