package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Stand-in for the resource server and its client. The url's last two parts say what is asked
 * (getChildTagList or getTagResourceList) and of which tag; the answer is read from
 * stubs/data/res.json, where a tag holds its child tags as hash ids and its resources as [name,
 * thumb, url] (url is thumb when left out; a file name is a file of stubs/data). It is paged by
 * the map of createParamMap, pages counting from 1, and called back on the main thread.
 */
public final class StkResApi {

    private static final File DIR = new File("stubs/data");

    private static Map<String, Tag> tags;

    private static final class Tag {
        List<String> tags = new ArrayList<>();
        List<List<String>> res = new ArrayList<>();
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        request(owner, url, params, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        request(owner, url, params, callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        String[] parts = url.split("/");
        Tag tag = load().get(parts[parts.length - 1]);
        List<Object> answer = new ArrayList<>();
        if (tag != null && parts[parts.length - 2].equals("getChildTagList")) {
            for (String hashid : tag.tags) {
                answer.add(new StkTagResBean(hashid));
            }
        } else if (tag != null) {
            for (List<String> res : tag.res) {
                answer.add(new StkResBean(res.get(0), local(res.get(1)), local(res.get(res.size() > 2 ? 2 : 1))));
            }
        }
        int page = (int) params.get("page"), pageSize = (int) params.get("pageSize");
        int from = Math.max(0, Math.min((page - 1) * pageSize, answer.size()));
        List<Object> result = page < 1 ? new ArrayList<>() : new ArrayList<>(answer.subList(from, Math.min(from + pageSize, answer.size())));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(tag != null, tag != null ? "" : "未找到标签：" + parts[parts.length - 1], tag != null ? result : null);
            }
        });
    }

    private static String local(String name) {
        return name.isEmpty() || name.contains(":") ? name : Uri.fromFile(new File(DIR, name)).toString();
    }

    private static synchronized Map<String, Tag> load() {
        if (tags == null) {
            try (Reader reader = new InputStreamReader(new FileInputStream(new File(DIR, "res.json")), StandardCharsets.UTF_8)) {
                tags = new Gson().fromJson(reader, new TypeToken<Map<String, Tag>>() {}.getType());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return tags;
    }
}
