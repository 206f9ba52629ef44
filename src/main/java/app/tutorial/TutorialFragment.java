/*
 * Fragment that shows a single tutorial image whose drawable resource id is passed in through its
 * arguments bundle.
 */
package app.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.co.neofirst.kenkoappli.R;

/**
 * チュートリアル画像を表示する Fragment
 */
public class TutorialFragment extends Fragment {

    /**
     * インスタンスを生成する
     * @param backgroundDrawable 表示する画像のリソースID
     * @return 生成した Fragment
     */
    public static TutorialFragment newInstance(int backgroundDrawable) {
        // Use this factory rather than the constructor, because onCreateView reads the image id
        // from the arguments and gets nothing without them.
        TutorialFragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("background_drawable", backgroundDrawable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and not attached, so no container supplies layout parameters
        // for the root view.
        View rootView = inflater.inflate(R.layout.settings_fragment_tutorial, null);
        // 引数の画像を表示
        ImageView imageView = rootView.findViewById(R.id.fragmentImageImageView);
        // The key must match the one written in newInstance.
        imageView.setImageResource(getArguments().getInt("background_drawable"));
        return rootView;
    }
}
