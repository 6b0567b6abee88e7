// Stand-in for the picture library's gallery, camera and preview screens (camera and gallery are a
// device). The device's pictures are the files of the folder named by the system property
// "picture.gallery.dir" (default: <app files dir>/gallery), in name order.
// Gallery: a grid of the pictures, the current selection checked, up to the maximum; "完成" hands
// the selection back. Camera: "takes" the first picture of the folder not yet selected and hands
// back the selection plus it. Preview: one picture at a time (tap for the next), a web address fetched
// off the main thread with OkHttp; "删除" posts PhotoDisposeDto(position) on EventBus.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.PhotoDisposeDto;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    public static final String EXTRA_MODE = "mode", EXTRA_THEME = "theme", EXTRA_PATHS = "paths",
            EXTRA_POSITION = "position", EXTRA_READ_ONLY = "readOnly", EXTRA_MIME = "mime", EXTRA_MAX = "max",
            EXTRA_MIN = "min", EXTRA_SPAN = "span", EXTRA_SELECT_MODE = "selectMode", EXTRA_PREVIEW = "preview";
    public static final int MODE_GALLERY = 0, MODE_CAMERA = 1, MODE_PREVIEW = 2;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private String[] paths;
    private int position;
    private TextView index;
    private ImageView image;

    public static String[] paths(List<LocalMedia> list) {
        String[] paths = new String[list == null ? 0 : list.size()];
        for (int i = 0; i < paths.length; i++) paths[i] = list.get(i).getPath();
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent in = getIntent();
        int theme = in.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        paths = in.getStringArrayExtra(EXTRA_PATHS);
        if (paths == null) paths = new String[0];
        int mode = in.getIntExtra(EXTRA_MODE, MODE_GALLERY);
        if (mode == MODE_CAMERA) camera();
        else if (mode == MODE_PREVIEW) preview(in.getIntExtra(EXTRA_POSITION, 0), in.getBooleanExtra(EXTRA_READ_ONLY, false));
        else gallery(in);
    }

    private List<File> devicePictures(boolean imagesOnly) {
        File dir = new File(System.getProperty("picture.gallery.dir", new File(getFilesDir(), "gallery").getPath()));
        File[] files = dir.listFiles(f -> f.isFile()
                && (!imagesOnly || f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")));
        if (files == null) return new ArrayList<>();
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    private void camera() {
        List<String> chosen = new ArrayList<>(Arrays.asList(paths));
        for (File f : devicePictures(true)) {
            if (!chosen.contains(f.getPath())) {
                chosen.add(f.getPath());
                finishWith(chosen);
                return;
            }
        }
        // When every picture in the folder is already selected, the camera cancels, whereas the
        // library's camera hands back a newly taken photo.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void gallery(Intent in) {
        int max = in.getIntExtra(EXTRA_SELECT_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE ? 1 : in.getIntExtra(EXTRA_MAX, 9);
        int min = in.getIntExtra(EXTRA_MIN, 0);
        List<File> files = devicePictures(in.getIntExtra(EXTRA_MIME, PictureMimeType.ofImage()) == PictureMimeType.ofImage());
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        GridView grid = new GridView(this);
        grid.setNumColumns(in.getIntExtra(EXTRA_SPAN, 4));
        grid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        // Rows show only file names with a check box, whereas the library's gallery shows a
        // thumbnail of each picture.
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        List<String> selected = Arrays.asList(paths);
        for (int i = 0; i < files.size(); i++) grid.setItemChecked(i, selected.contains(files.get(i).getPath()));
        Button done = new Button(this);
        done.setText("完成(" + grid.getCheckedItemCount() + "/" + max + ")");
        grid.setOnItemClickListener((parent, view, i, id) -> {
            if (grid.getCheckedItemCount() > max) {
                grid.setItemChecked(i, false);
                Toast.makeText(this, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
            }
            done.setText("完成(" + grid.getCheckedItemCount() + "/" + max + ")");
        });
        if (in.getBooleanExtra(EXTRA_PREVIEW, false)) {
            grid.setOnItemLongClickListener((parent, view, i, id) -> {
                String[] all = new String[files.size()];
                for (int k = 0; k < all.length; k++) all[k] = files.get(k).getPath();
                startActivity(new Intent(this, PictureSelectorActivity.class).putExtra(EXTRA_MODE, MODE_PREVIEW)
                        .putExtra(EXTRA_PATHS, all).putExtra(EXTRA_POSITION, i).putExtra(EXTRA_READ_ONLY, true));
                return true;
            });
        }
        done.setOnClickListener(v -> {
            List<String> chosen = new ArrayList<>();
            SparseBooleanArray checked = grid.getCheckedItemPositions();
            for (int i = 0; i < files.size(); i++) if (checked.get(i)) chosen.add(files.get(i).getPath());
            if (chosen.size() < min) Toast.makeText(this, "至少选择" + min + "张图片", Toast.LENGTH_SHORT).show();
            else finishWith(chosen);
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    private void preview(int start, boolean readOnly) {
        position = start;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        index = new TextView(this);
        image = new ImageView(this);
        image.setOnClickListener(v -> {
            // A tap steps to the next picture and wraps from the last to the first, whereas the
            // library's external preview pages by swiping.
            position = (position + 1) % paths.length;
            showPicture();
        });
        root.addView(index);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (!readOnly) {
            Button delete = new Button(this);
            delete.setText("删除");
            delete.setOnClickListener(v -> {
                EventBus.getDefault().post(new PhotoDisposeDto(position));
                finish();
            });
            root.addView(delete);
        }
        setContentView(root);
        showPicture();
    }

    /** A web address is fetched off the main thread; the picture shows if it is still the current one. */
    private void showPicture() {
        int shown = position;
        String path = paths[shown];
        index.setText((shown + 1) + "/" + paths.length + "  " + path);
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            return;
        }
        image.setImageDrawable(null);
        new Thread(() -> {
            Bitmap bitmap = null;
            try (Response response = CLIENT.newCall(new Request.Builder().url(path).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) bitmap = BitmapFactory.decodeStream(response.body().byteStream());
            } catch (IOException | IllegalArgumentException ignored) {
            }
            Bitmap fetched = bitmap;
            runOnUiThread(() -> {
                if (position == shown) image.setImageBitmap(fetched);
            });
        }).start();
    }

    private void finishWith(List<String> chosen) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATHS, chosen.toArray(new String[0])));
        finish();
    }
}
