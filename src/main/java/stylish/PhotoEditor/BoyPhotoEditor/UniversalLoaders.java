/*
 * Application subclass that sets up the global Universal Image Loader when the app process starts,
 * so ImageLoader.getInstance() is initialised before the adapters use it. It runs five loader
 * threads at priority 4 and names disk cache files by MD5 hash. Its default display options show
 * ic_stub while loading, cache in memory and on disk, and scale images to the exact target size.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class UniversalLoaders  extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// memoryCache is set twice; the builder keeps the later setting, an LruMemoryCache of 10 *
		// 1024 * 1024 = 10,485,760 bytes.
		ImageLoader.getInstance().init(
				new ImageLoaderConfiguration.Builder(
						getApplicationContext())
				.threadPoolSize(5) 
				.threadPriority(4)  
				.denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache())           
				.memoryCache(new LruMemoryCache(10 * 1024 * 1024)) 
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())     
				.defaultDisplayImageOptions(new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_stub)
						.cacheInMemory()
						.cacheOnDisk(true)  
						.imageScaleType(ImageScaleType.EXACTLY)
						.build())
						.build());
	}
}
