package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for utilcode's shrunk TimeUtils name: a holds each thread's date formats by pattern.
 */
public final class M_2 {

    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = ThreadLocal.withInitial(HashMap::new);
}
