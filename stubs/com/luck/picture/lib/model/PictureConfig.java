// Stand-in for the unserved PictureSelector 1.x: openPhoto hands on to Android's own picker through a headless fragment; preview opens an ACTION_VIEW.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * openPhoto adds a PickFragment that starts the system picker once; it does not start it again
 * when the fragment is restored from a saved state. On the result, the fragment removes itself and
 * reports the picks. With a max above one, it reports the earlier selection followed by new
 * images, up to the max; otherwise it reports only the first image. There is no camera, crop or
 * compression, unlike the library's own picker screen.
 */
public class PictureConfig {
    private static final PictureConfig instance = new PictureConfig();

    public static FunctionConfig config = new FunctionConfig();

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);

        void onSelectSuccess(LocalMedia media);
    }

    public static PictureConfig getInstance() {
        return instance;
    }

    /** context must be an Activity; the callback hears nothing when the pick is cancelled. */
    public void openPhoto(Context context, OnSelectResultCallback resultCallback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = resultCallback;
        ((Activity) context).getFragmentManager().beginTransaction()
                .add(fragment, PickFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Opens the image at position with whatever app views images. */
    public void externalPicturePreview(Context context, int position, List<LocalMedia> medias) {
        String path = medias.get(position).getPath();
        Uri uri = path.contains(":") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Starts Android's picker, receives its result and removes itself. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 0x7a1;
        OnSelectResultCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (config.getMaxSelectNum() > 1) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(intent, REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_PICK) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || callback == null) {
                return;
            }
            List<LocalMedia> picked = new ArrayList<>();
            for (com.luck.picture.lib.entity.LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                LocalMedia item = new LocalMedia();
                item.setPath(media.getPath());
                picked.add(item);
            }
            if (picked.isEmpty()) {
                return;
            }
            int max = config.getMaxSelectNum();
            if (max > 1) {
                List<LocalMedia> result = new ArrayList<>();
                if (config.getSelectMedia() != null) {
                    result.addAll(config.getSelectMedia());
                }
                for (LocalMedia item : picked) {
                    if (result.size() < max) {
                        result.add(item);
                    }
                }
                callback.onSelectSuccess(result);
            } else {
                callback.onSelectSuccess(picked.get(0));
            }
        }
    }
}
