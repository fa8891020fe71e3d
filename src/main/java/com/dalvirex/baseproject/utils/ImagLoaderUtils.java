/*
 * Configures the shared Universal Image Loader singleton and wraps it with helpers that turn
 * relative image paths into full addresses and display them with one of several option sets.
 * initImageLoader must run first, because every show and cache helper acts on the same singleton
 * and its memory cache. Each show method rejects or replaces a null or empty path, then prefixes
 * any path not starting with "http" with the fixed base address before calling displayImage.
 */
package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.dalvirex.baseproject.R;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

/**
 * ImageView加载图片工具类
 * 
 */
public class ImagLoaderUtils {

	/**
	 * Builds the configuration around a new memory cache and installs it; later display or cache
	 * lookups depend on this having run.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = initConfig(context, getMemoryCache());
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Tries a 10 MB LRU disk cache in the app's own cache directory with MD5 file names; if that
	 * construction throws, it falls back to a configuration with only the MD5 name generator and 4
	 * threads instead of 5. LIFO loads the most recently requested image first, and NORM_PRIORITY
	 * - 2 gives priority 3.
	 */
	private static ImageLoaderConfiguration initConfig(Context context,
			MemoryCache memotyCache) {
		File cacheDir = StorageUtils.getOwnCacheDirectory(context,
				FileUtils.DATA_DIR);
		DisplayImageOptions options = new DisplayImageOptions.Builder().build();

		ImageLoaderConfiguration configuration_no = null;
		try {
			configuration_no = new ImageLoaderConfiguration.Builder(context)
					.defaultDisplayImageOptions(options)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.memoryCache(memotyCache)
					.diskCache(
							new LruDiskCache(cacheDir,
									new Md5FileNameGenerator(), 10 * 1024 * 1024))
					.denyCacheImageMultipleSizesInMemory()
					.threadPoolSize(5)
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.writeDebugLogs().build();
		} catch (Exception e) {

			// 磁盘缓存创建失败时，改用文件名生成器配置
			configuration_no = new ImageLoaderConfiguration.Builder(context)
					.defaultDisplayImageOptions(options)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.memoryCache(memotyCache)
					.diskCacheFileNameGenerator(new Md5FileNameGenerator())
					.denyCacheImageMultipleSizesInMemory().threadPoolSize(4)
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.writeDebugLogs().build();
			e.printStackTrace();
		}
		return configuration_no;
	}

	private static MemoryCache getMemoryCache() {
		// A tenth of the maximum heap in bytes, e.g. a 256 MB heap leaves about 25.6 MB for
		// decoded bitmaps.
		final int mMemoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 10);
		MemoryCache memoryCache;
		// API 9 and up gets LruMemoryCache; older devices get LRULimitedMemoryCache with the same
		// limit.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			memoryCache = new LruMemoryCache(mMemoryCacheSize);
		} else {
			memoryCache = new LRULimitedMemoryCache(mMemoryCacheSize);
		}
		return memoryCache;
	}

	public static void clearBitmap(String url) {
		MemoryCache memoryCache = ImageLoader.getInstance().getMemoryCache();
		// Bitmaps are collected before removal, because after removeFromCache the lookup would
		// find nothing to recycle; recycling after removal keeps the cache from handing out a
		// recycled bitmap.
		List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(url, memoryCache);
		MemoryCacheUtils.removeFromCache(url, memoryCache);
		for (Bitmap bitmap : bitmaps) {
			if (bitmap != null) {
				bitmap.recycle();
			}
		}
	}

	public static Bitmap getBitmap(String url) {
		List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(url,
				ImageLoader.getInstance().getMemoryCache());
		// Several decoded sizes can be cached under one URL; the first found is returned, or null
		// when none is cached.
		return bitmaps.isEmpty() ? null : bitmaps.get(0);
	}

	public static String getImageUrl(String url) {
		// null and an empty string come back unchanged; any other value not starting with "http"
		// gets the base address in front, so "a/b.png" becomes the base followed by "a/b.png",
		// while an https address passes through.
		if (url != null) {
			if ("".equals(url)) {
				return url;
			} else {
				if (url != null && !url.startsWith("http")) {
					url = "http://m.app.example/handWriting/" + url;
				}
			}
		}
		return url;
	}

	/**
	 * 专门兼容空地址使用
	 * 
	 * @param url
	 * @return
	 */
	public static String compatUrl(String url) {
		// Unlike getImageUrl, null or empty input yields the bare base address instead of being
		// returned as is.
		if (url != null && !"".equals(url)) {
			if (url != null && !url.startsWith("http")) {
				url = "http://m.app.example/handWriting/" + url;
			}
		} else {
			url = "http://m.app.example/handWriting/";
		}
		return url;
	}

	/**
	 * 显示图片
	 * 
	 * @param url
	 * @param img
	 */
	public static void showImage(String url, ImageView img) {
		// An empty path leaves the view untouched rather than loading anything.
		if (url == null || "".equals(url)) {
			return;
		}

		if (url != null && !url.startsWith("http")) {
			url = "http://m.app.example/handWriting/" + url;
		}
		ImageLoader.getInstance().displayImage(url, img, getOption());
	}

	/**
	 * 影像类图片加载
	 * 
	 * @param url
	 * @param img
	 */
	public static void showImageVideo(String url, ImageView img) {
		// Empty input becomes the bare base address, which already starts with "http" and so is
		// not prefixed again; a failed load then shows the app logo.
		if (url == null || "".equals(url)) {
			url = "http://m.app.example/handWriting/";
		}

		if (url != null && !url.startsWith("http")) {
			url = "http://m.app.example/handWriting/" + url;
		}
		ImageLoader.getInstance().displayImage(url, img, getOptionvideo());
	}

	/**
	 * 显示头像图片
	 * 
	 * @param url
	 * @param img
	 */
	public static void showImage2(String url, ImageView img) {
		if (url == null || "".equals(url)) {
			return;
		}
		if (url != null && !url.startsWith("http")) {
			url = "http://m.app.example/handWriting/" + url;
		}
		ImageLoader.getInstance().displayImage(url, img, getOption2());
	}

	/**
	 * 清除磁盘缓存后显示图片
	 * 
	 * @param url
	 * @param img
	 */
	public static void showImage3(String url, ImageView img) {
		if (url == null || "".equals(url)) {
			return;
		}
		if (url != null && !url.startsWith("http")) {
			url = "http://m.app.example/handWriting/" + url;
		}

		// Wipes the whole disk cache, for every image and not only this one, before each display.
		ImageLoader.getInstance().clearDiskCache();
		ImageLoader.getInstance().clearDiskCache();

		ImageLoader.getInstance().displayImage(url, img, getOption3());
	}

	/**
	 * 显示圆角图片
	 * 
	 * @param url
	 * @param img
	 */
	public static void showRoundImage(String url, ImageView img) {
		if (url == null || "".equals(url)) {
			return;
		}
		if (url != null && !url.startsWith("http")) {
			url = "http://m.app.example/handWriting/" + url;
		}
		ImageLoader.getInstance().displayImage(url, img, getOption4());
	}

	public static DisplayImageOptions getOption3() {
		return new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/**
	 * Rounded corners of 6 dp, converted to pixels by UIUtils.dip2px.
	 */
	public static DisplayImageOptions getOption4() {
		return new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true)
				.displayer(new RoundedBitmapDisplayer(UIUtils.dip2px(6)))
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/**
	 * The app logo shows while loading, for an empty or bad address and on failure.
	 */
	public static DisplayImageOptions getOptionvideo() {
		return new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.app_logo2)
				.showImageForEmptyUri(R.drawable.app_logo2)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.app_logo2) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	public static DisplayImageOptions getOption() {

		return new DisplayImageOptions.Builder()
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.ARGB_8888)

				.build();
	}

	/**
	 * Shows the avatar image for empty addresses and failures, but no stub while loading.
	 */
	public static DisplayImageOptions getOption2() {

		return new DisplayImageOptions.Builder()

				.showImageForEmptyUri(R.drawable.touxiang_img)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.touxiang_img) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.ARGB_8888)

				.build();
	}
}
