package za.co.immedia.alchemy.ui;

import androidx.appcompat.app.AppCompatActivity;

public class VideoPlayerActivityV2 extends AppCompatActivity {
}
