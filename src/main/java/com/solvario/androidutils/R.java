package com.solvario.androidutils;

public final class R {
}
