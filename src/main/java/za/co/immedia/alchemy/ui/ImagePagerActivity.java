package za.co.immedia.alchemy.ui;

import androidx.appcompat.app.AppCompatActivity;

public class ImagePagerActivity extends AppCompatActivity {
}
